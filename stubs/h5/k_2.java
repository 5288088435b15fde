// Stand-in for kotlin.sequences.SequenceScope under a renamed name (yield as b), as j/c0_2.kt uses it.
package h5;

public abstract class k_2<E> {
    public abstract void b(E value);
}
