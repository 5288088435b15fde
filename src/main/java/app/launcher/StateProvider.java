/*
 * Supplies the current LauncherState to callers through a single resolve() call.
 */
package app.launcher;

public interface StateProvider {
    LauncherState resolve();
}
