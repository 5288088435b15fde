// Stand-in for kotlin.jvm.functions.Function0 under a readable name in the renamed package.
package z4;

public interface Function0<R> extends m4.b_2<R>, kotlin.jvm.functions.Function0<R> {
}
