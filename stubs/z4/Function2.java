// Stand-in for kotlin.jvm.functions.Function2 under a readable name in the renamed package.
package z4;

public interface Function2<P1, P2, R> extends m4.b_2<R>, kotlin.jvm.functions.Function2<P1, P2, R> {
}
