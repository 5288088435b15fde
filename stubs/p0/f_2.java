// Stand-in for Compose's ComposableLambdaKt.
package p0;

public final class f_2 {
    private f_2() {
    }

    // rememberComposableLambda: bodies always run, so a fresh wrapper per composition does.
    public static a_2 b(int key, Object block, h0.p_2 composer) {
        return new a_2(key, true, block);
    }
}
