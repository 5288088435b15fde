package app.launcher;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the captured seed (the first element of a generated sequence).
 */
public final class SeedSupplier implements Function0<Object> {
    public final int kind;
    public final Object seed;

    public SeedSupplier(int kind, Object seed) {
        this.kind = kind;
        this.seed = seed;
    }

    @Override
    public Object invoke() {
        return seed;
    }
}
