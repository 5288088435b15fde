// Stand-in for kotlin.jvm.functions.Function3 with invoke renamed d(); real Kotlin code can call it.
package z4;

public interface f_2<P1, P2, P3, R> extends m4.b_2<R>, kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R d(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return d(p1, p2, p3);
    }
}
