// Stand-in for Compose's LocalTypography under a readable name (alias of d0.w2_2.a).
package material;

public final class Typographies {
    public static final h0.n2_2 LOCAL = d0.w2_2.a;

    private Typographies() {
    }
}
