// Stand-in for Compose's TextStyle under a readable name (b2.j0_2 extends it).
package text;

public class TextAppearance {
}
