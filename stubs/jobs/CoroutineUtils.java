// Stand-in for kotlinx.coroutines.BuildersKt.launch$default under another name (hands on to coroutines.Coroutines).
package jobs;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static coroutines.LaunchedJob launch(Object scope, Object context, Object block, int mask) {
        return coroutines.Coroutines.launch(scope, context, block, mask);
    }
}
