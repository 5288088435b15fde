// Stand-in for kotlin.jvm.functions.Function2 with invoke renamed e(); real Kotlin code can call it.
package z4;

import kotlin.Function;

public interface e_2<P1, P2, R> extends Function<R>, kotlin.jvm.functions.Function2<P1, P2, R> {
    R e(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return e(p1, p2);
    }

    // Progress reporters call a Function2 listener as onProgress(done, total).
    default R onProgress(P1 p1, P2 p2) {
        return e(p1, p2);
    }
}
