// Stand-in for kotlin.jvm.functions.Function0 with invoke renamed a(); real Kotlin code can call it.
package z4;

public interface a_2<R> extends m4.b_2<R>, kotlin.jvm.functions.Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
