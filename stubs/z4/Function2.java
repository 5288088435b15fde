// Stand-in for kotlin.jvm.functions.Function2 under a readable name in the renamed package: the same type as z4.e_2.
package z4;

public interface Function2<P1, P2, R> extends e_2<P1, P2, R> {
    @Override
    R invoke(P1 p1, P2 p2);

    @Override
    default R e(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
