package app.launcher;

/**
 * Supplies the captured seed (the first element of a generated sequence).
 */
public final class SeedSupplier implements z4.a_2<Object> {
    public final int kind;
    public final Object seed;

    public SeedSupplier(int kind, Object seed) {
        this.kind = kind;
        this.seed = seed;
    }

    @Override
    public Object a() {
        return seed;
    }
}
