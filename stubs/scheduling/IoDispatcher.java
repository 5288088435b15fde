// Stand-in for kotlinx.coroutines.Dispatchers.IO under a readable name (same value as q5.d_2.f).
package scheduling;

public final class IoDispatcher {
    public static final kotlinx.coroutines.CoroutineDispatcher INSTANCE = q5.d_2.f;

    private IoDispatcher() {
    }
}
