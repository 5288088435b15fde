package app.sequence;

/**
 * SequenceOps under another name.
 */
public abstract class SequenceUtils extends SequenceOps {
}
