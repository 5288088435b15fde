/*
 * Four install stages, declared as preparing, downloading, verifying, activating.
 */
package app.launcher3;

public enum InstallStage {
  PREPARING,
  DOWNLOADING,
  VERIFYING,
  ACTIVATING
}
