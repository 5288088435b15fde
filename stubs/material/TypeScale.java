// Stand-in for Compose's material Typography under a readable name (d0.v2_2 extends it).
package material;

public class TypeScale extends TypographySet {
    public final b2.j0_2 bodyStyle = b2.j0_2.plain();
    public final b2.j0_2 captionStyle = b2.j0_2.plain();
    public final b2.j0_2 smallCaptionStyle = b2.j0_2.plain();
    public final b2.j0_2 titleStyle = b2.j0_2.plain();
}
