// Stand-in for an R8-merged class of kotlin helpers (sequences, checks) and Compose helpers (BorderStroke, Size).
package b4;

public class a_2 {
    protected a_2() {
    }

    // A not-null check made for its side effect only.
    public static void D(Object value) {
        java.util.Objects.requireNonNull(value);
    }

    // BorderStroke(width, color); the colour stands as the brush.
    public static n.o_2 c(float width, long color) {
        return new n.o_2(width, color);
    }

    // Size(width, height) packed as two float bit patterns, width in the high half.
    public static long e(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    // iterator { block }: block is the suspend (SequenceScope, Continuation) body.
    public static java.util.Iterator y(Object block) {
        return new app.sequence.SequenceBuilderIterator((kotlin.jvm.functions.Function2) block);
    }
}
