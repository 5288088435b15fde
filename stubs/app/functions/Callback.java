// Stand-in for kotlin.jvm.functions.Function1 under a readable name (functions.Callback extends it).
// Implementations define invoke, matches or advance, and callers use invoke, advance or onResult,
// so the defaults run round to whichever one is defined.
package app.functions;

public interface Callback extends z4.Function1 {
    @Override
    default Object invoke(Object value) {
        return matches(value);
    }

    default Object matches(Object value) {
        return advance(value);
    }

    default Object advance(Object value) {
        return invoke(value);
    }

    default Object onResult(Object value) {
        return invoke(value);
    }
}
