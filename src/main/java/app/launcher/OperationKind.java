/*
 * Seven operation kinds, from launcher update to package setup.
 */
package app.launcher;

public enum OperationKind {
    LAUNCHER_UPDATE,
    ADD_ON_DOWNLOAD,
    ADD_ON_UPDATE,
    ADD_ON_REPAIR,
    GAME_DOWNLOAD,
    UPDATE_CHECK,
    PACKAGE_SETUP
}
