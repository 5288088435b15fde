// Stand-in for kotlin.Function under its renamed name: the base of every function interface.
package m4;

public interface b_2<R> extends kotlin.Function<R> {
}
