// Stand-in for a Compose gesture body (suspend lambda) built around a gesture callback; inert.
package b0;

public final class j0_2 {
    public j0_2(y.a_2 callback, kotlin.coroutines.Continuation<Object> continuation) {
    }
}
