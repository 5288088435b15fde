package app.sequence;

/**
 * The sequence type SequenceOps.asSequence hands out.
 */
public interface ObjectSequence extends Sequence {
}
