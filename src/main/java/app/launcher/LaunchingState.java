package app.launcher;

/**
 * Unlock flow: the browser is being opened on the unlock route.
 */
public class LaunchingState extends UnlockState {
}
