package app.launcher2;

/** The cancellation check used when no download is cancellable (kind 7): never cancelled. */
public final class PresetAction implements z4.a_2 {
    public final int kind;

    public PresetAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return Boolean.FALSE;
    }
}
