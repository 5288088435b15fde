// Stand-in for kotlin.jvm.functions.Function1 under a readable name in the renamed package.
package z4;

public interface Function1<P1, R> extends m4.b_2<R>, kotlin.jvm.functions.Function1<P1, R> {
}
