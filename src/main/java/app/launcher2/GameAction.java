package app.launcher2;

/** The primary button of an add-on's detail screen. */
public enum GameAction {
    PLAY,
    PATCH_AND_INSTALL,
    SHELL_AND_INSTALL,
    UPDATE_PATCHED_INSTALL,
    RESTORE_OFFICIAL_FOR_SHELL
}
