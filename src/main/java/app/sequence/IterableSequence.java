/*
 * Adapts one of several source objects into a Sequence, chosen by kind. Kind 0 returns the stored
 * iterator itself on every call, so it can be walked only once; asSequence wraps it in
 * OnceSequence. Kind 3 returns a new iterator over the ArrayList on each call.
 */
package app.sequence;

public final class IterableSequence implements Sequence {
    // 0: iterator, 1: char sequence, 2: array, 3: ArrayList, otherwise: delegated iterator
    public final int kind;
    public final Object source;

    public IterableSequence(int kind, Object obj) {
        this.kind = kind;
        this.source = obj;
    }

    public final java.util.Iterator iterator() {
        switch (this.kind) {
            case 0:
                return (java.util.Iterator) this.source;
            case 1:
                return new i5.d_2((CharSequence) this.source);
            case 2:
                return new a5.b_2(0, (Object[]) this.source);
            case 3:
                return ((java.util.ArrayList) this.source).iterator();
            default:
                return new x4.j_2(this);
        }
    }
}
