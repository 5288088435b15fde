// Stand-in for kotlinx.coroutines.Dispatchers.Default under a readable name.
package tasks;

public final class DispatcherRegistry {
    public static final q5.e_2 DEFAULT = q5.e_2.INSTANCE;

    private DispatcherRegistry() {
    }
}
