/*
 * The six settings sections, whose ordinals follow declaration order.
 */
package app.launcher2;

public enum SettingsSection {
    Account,
    Changelog,
    Language,
    Theme,
    About,
    Help;
}
