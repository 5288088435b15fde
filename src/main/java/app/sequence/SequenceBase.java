/*
 * Abstract class extending b4.a_2 that adds no members of its own; SequencesKt extends it.
 */
package app.sequence;

public abstract class SequenceBase extends b4.a_2 {
}
