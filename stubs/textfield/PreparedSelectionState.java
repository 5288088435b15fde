// Stand-in for Compose's TextPreparedSelectionState: the remembered x of vertical cursor moves.
package textfield;

public final class PreparedSelectionState {
    public Float cachedX;
}
