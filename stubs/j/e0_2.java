// Stand-in for androidx.collection MutableScatterSet under its renamed name; `a`/`b` are metadata/elements.
package j;

public class e0_2<E> extends collect.table.ObjectSet {
    public long[] a;
    public Object[] b;

    @Override
    protected void storageChanged() {
        a = metadata;
        b = elements;
    }
}
