package app.sequence;

/**
 * A lazily evaluated series of values; each iterator() call starts a pass of its own. It is a
 * kotlin.sequences.Sequence, so Kotlin code can take it as is.
 */
public interface Sequence extends kotlin.sequences.Sequence {
    @Override
    java.util.Iterator iterator();
}
