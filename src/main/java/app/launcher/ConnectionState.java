package app.launcher;

/**
 * Access gate outcome when the lease must be refreshed online once.
 */
public enum ConnectionState implements LauncherState {
    ConnectionRequired
}
