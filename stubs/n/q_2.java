// Stand-in for Compose's clickable press handler (suspend lambda); inert.
package n;

public final class q_2 {
    public q_2(r_2 target, kotlin.coroutines.Continuation<Object> continuation) {
    }
}
