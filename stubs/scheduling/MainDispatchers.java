// Stand-in for kotlinx.coroutines.Dispatchers.Main under a readable name.
package scheduling;

public final class MainDispatchers {
    public static final kotlinx.coroutines.MainCoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getMain();

    private MainDispatchers() {
    }
}
