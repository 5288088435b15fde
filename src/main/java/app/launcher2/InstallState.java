/*
 * Eight fixed install states, whose ordinals follow the declared order from UNSUPPORTED_DEVICE to
 * BROKEN_INSTALL.
 */
package app.launcher2;

public enum InstallState {
    UNSUPPORTED_DEVICE,
    GAME_NOT_INSTALLED,
    UNSUPPORTED_VERSION,
    UNSUPPORTED_ABI,
    AVAILABLE,
    INSTALLED,
    UPDATE_AVAILABLE,
    BROKEN_INSTALL;
}
