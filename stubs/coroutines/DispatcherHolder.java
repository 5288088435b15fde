// Stand-in for kotlinx.coroutines.Dispatchers.Default under a readable name.
package coroutines;

public final class DispatcherHolder {
    public static final q5.e_2 DEFAULT = q5.e_2.INSTANCE;
    public static final q5.e_2 defaultDispatcher = DEFAULT;

    private DispatcherHolder() {
    }
}
