package app.launcher;

/**
 * Phase of the start screen: still loading, or ready to show the launcher.
 */
public enum LoadPhase {
    Loading,
    Ready
}
