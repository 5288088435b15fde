// Stand-in for Compose's SnapshotStateList: a mutable list.
package r0;

public final class r_2<E> extends java.util.ArrayList<E> {
}
