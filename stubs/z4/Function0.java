// Stand-in for kotlin.jvm.functions.Function0 under a readable name in the renamed package: the same type as z4.a_2.
package z4;

public interface Function0<R> extends a_2<R> {
    @Override
    R invoke();

    @Override
    default R a() {
        return invoke();
    }
}
