// Stand-in for Compose's platform CompositionLocals: LocalLayoutDirection (l).
package t1;

public final class f1_2 {
    public static final h0.n2_2 l = new h0.n2_2(() -> n2.k_2.Ltr);

    private f1_2() {
    }
}
