package app.launcher2;

/** The dismiss click of the install (kind 8) and update (kind 5) cards; see StateAction. */
public final class StateLambda extends StateAction {
    public StateLambda(h0.MutableState state, int kind) {
        super(state, kind);
    }
}
