package app.launcher;

/**
 * Access gate outcomes: Ready (valid access) and Blocked (root denied or an untrusted signature).
 */
public enum StateKind implements LauncherState {
    Ready,
    Blocked
}
