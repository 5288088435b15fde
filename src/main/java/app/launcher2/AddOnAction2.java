package app.launcher2;

/**
 * Ordinals follow declaration order; reordering changes ordinal() values.
 */
public enum AddOnAction2 {
    TRANSFER,
    UPDATE_CHECK;

    AddOnAction2() {
    }
}
