// Stand-in for a Comparator (cast target of a sort).
package b0;

public interface b1_2<T> extends java.util.Comparator<T> {
}
