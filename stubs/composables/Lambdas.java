// Stand-in for Compose's ComposableLambdaKt under a readable name (alias of p0.f_2).
package composables;

public final class Lambdas {
    private Lambdas() {
    }

    public static p0.a_2 composable(int key, Object block, runtime.Composer composer) {
        return p0.f_2.b(key, block, (h0.p_2) composer);
    }
}
