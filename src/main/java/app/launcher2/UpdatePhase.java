package app.launcher2;

/** The update stage under another name some screens use; the values are CancelReason's. */
public interface UpdatePhase extends ActivationState {
}
