// Stand-in for Compose's material TypographyKt: LocalTypography.
package d0;

public final class w2_2 {
    public static final h0.n2_2 a = new h0.n2_2(() -> v2_2.DEFAULT);

    private w2_2() {
    }
}
