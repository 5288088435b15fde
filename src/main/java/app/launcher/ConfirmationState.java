/*
 * Declares six named states that carry no fields, methods or behaviour.
 */
package app.launcher;

public enum ConfirmationState {
    RESULT,
    CONFIRMATION_OPENED,
    CONFIRMATION_MISSING,
    CONFIRMATION_OPEN_FAILED,
    RESULT_NOT_OBSERVED,
    SUCCESS_IDENTITY_NOT_VISIBLE
}
