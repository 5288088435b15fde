// Stand-in for kotlin.jvm.functions.Function4 with invoke renamed i(); real Kotlin code can call it.
package z4;

public interface g_2<P1, P2, P3, P4, R> extends m4.b_2<R>, kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    R i(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return i(p1, p2, p3, p4);
    }
}
