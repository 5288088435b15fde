// Stand-in for androidx.collection MutableScatterSet (alias of j.e0_2).
package collect.table;

public final class e0_2<E> extends j.e0_2<E> {
    // removeElementAt: used by the set's iterator to remove the element it last returned.
    public void k(int index) {
        removeElementAt(index);
    }
}
