// Stand-in for kotlinx.coroutines.Dispatchers.IO under a readable name (same value as q5.d_2.f).
package scheduling;

public final class BackgroundDispatchers {
    public static final kotlinx.coroutines.CoroutineDispatcher IO = q5.d_2.f;

    private BackgroundDispatchers() {
    }
}
