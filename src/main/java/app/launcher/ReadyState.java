package app.launcher;

/**
 * Access granted: the value of the screen and of the unlock state once the launcher may be used.
 */
public final class ReadyState {
    public static final ReadyState INSTANCE = new ReadyState();

    @Override
    public String toString() {
        return "Ready";
    }
}
