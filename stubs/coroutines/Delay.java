// Stand-in for kotlinx.coroutines.BuildersKt.launch$default under another name (hands on to coroutines.Coroutines).
package coroutines;

public final class Delay {
    private Delay() {
    }

    public static coroutines.LaunchedJob launch(Object scope, Object context, Object block, int mask) {
        return coroutines.Coroutines.launch(scope, context, block, mask);
    }
}
