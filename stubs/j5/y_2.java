// Stand-in for kotlinx.coroutines.BuildersKt.launch$default under another name (hands on to coroutines.Coroutines).
package j5;

public final class y_2 {
    private y_2() {
    }

    // Returns the launched kotlinx Job itself (callers store it as a Job).
    public static kotlinx.coroutines.Job o(Object scope, Object context, Object block, int mask) {
        return coroutines.Coroutines.launch(scope, context, block, mask).job;
    }
}
