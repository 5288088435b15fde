// Stand-in for a Compose gesture body (suspend lambda) built around a handler; inert.
package b0;

public final class n0_2 {
    public n0_2(Object handler, kotlin.coroutines.Continuation<Object> continuation, int selector) {
    }
}
