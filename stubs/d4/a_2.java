// Stand-in for an R8-merged class of kotlin.ResultKt.throwOnFailure and Compose helpers (sp units,
// rememberSaveable, lazy lists).
package d4;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    // TextUnit type bits of an sp value.
    private static final long UNIT_SP = 1L << 32;

    private a_2() {
    }

    // Throws the exception of a failed coroutine result.
    public static void e0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // value.sp: the unit type in the high half, the float bits in the low half.
    public static long H(double value) {
        return UNIT_SP | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    public static long I(int value) {
        return H(value);
    }

    // rememberSaveable(inputs, saver, init): kept in the composer's slot; nothing outlives the
    // process, so the saver is not used.
    public static Object b0(Object[] inputs, Object saver, Function0 init, h0.p_2 composer, int changed, int defaults) {
        Object value = composer.I();
        if (value == h0.l_2.a) {
            value = init.invoke();
            composer.b0(value);
        }
        return value;
    }

    // LazyVerticalGrid(...): shown like a lazy column.
    public static void c(Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment,
            Object flingBehavior, boolean reverse, Function1 content, h0.p_2 composer, int changed, int defaults) {
        f(modifier, state, contentPadding, arrangement, alignment, flingBehavior, reverse, content, composer, changed);
    }

    // LazyColumn(...): the list is built by the list stand-in; modifier, padding and arrangement stay inert.
    public static void f(Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment,
            Object flingBehavior, boolean reverse, Function1 content, h0.p_2 composer, int changed) {
        lists.ListScope.lazyColumn(content, composer);
    }
}
