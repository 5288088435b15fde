// Stand-in for kotlin.jvm.functions.Function1 with invoke renamed h(); real Kotlin code can call it.
package z4;

public interface c_2<P1, R> extends m4.b_2<R>, kotlin.jvm.functions.Function1<P1, R> {
    R h(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return h(p1);
    }
}
