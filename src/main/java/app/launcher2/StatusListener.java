package app.launcher2;

/** Opens and closes the diagnostics report; see StateAction. */
public final class StatusListener extends StateAction {
    public StatusListener(h0.MutableState state, int kind) {
        super(state, kind);
    }
}
