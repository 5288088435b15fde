package app.launcher2;

import kotlin.jvm.functions.Function0;

/** The cancellation check used when no download is cancellable (kind 7): never cancelled. */
public final class PresetAction implements Function0 {
    public final int kind;

    public PresetAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
