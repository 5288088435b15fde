/*
 * Names four sources an update can come from, one of them a package replacement.
 */
package app.launcher;

public enum UpdateSource {
    LAUNCHER_UPDATE,
    ORIGINAL_GAME,
    APKPURE_GAME,
    PACKAGE_REPLACEMENT
}
