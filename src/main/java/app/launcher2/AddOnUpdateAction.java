/*
 * Two update actions: a transfer and an update check.
 */
package app.launcher2;

public enum AddOnUpdateAction {
    TRANSFER,
    UPDATE_CHECK;

    AddOnUpdateAction() {
    }
}
