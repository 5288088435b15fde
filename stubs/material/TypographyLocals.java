// Stand-in for Compose's LocalTypography under a readable name (alias of d0.w2_2.a).
package material;

public final class TypographyLocals {
    public static final h0.n2_2 current = d0.w2_2.a;

    private TypographyLocals() {
    }
}
