// Stand-in for Compose's material Typography under a readable name (d0.v2_2 extends it).
package material;

public class TypographySet {
    public final b2.j0_2 small = b2.j0_2.plain();
}
