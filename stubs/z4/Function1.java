// Stand-in for kotlin.jvm.functions.Function1 under a readable name in the renamed package: the same type as z4.c_2.
package z4;

public interface Function1<P1, R> extends c_2<P1, R> {
    @Override
    R invoke(P1 p1);

    @Override
    default R h(P1 p1) {
        return invoke(p1);
    }
}
