// Stand-in for Compose's material ButtonColors under a readable name (d0.r_2 extends it).
package material;

public class ButtonColors {
}
