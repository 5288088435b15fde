package app.sequence;

/**
 * SequencesKt under another name; asSequence hands the once-only sequence out as an
 * ObjectSequence.
 */
public abstract class SequenceOps extends SequencesKt {
    public static ObjectSequence asSequence(java.util.Iterator it) {
        Sequence once = SequencesKt.asSequence(it);
        return once::iterator;
    }
}
