/*
 * Adapts StringsKt.trim to a one-argument Function1, with the shared TRIM instance as the
 * ready-made entry point.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

public final class TrimFunction extends FunctionReferenceImpl implements Function1 {

    public static final TrimFunction TRIM = new TrimFunction(1, StringsKt.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    public TrimFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        String value = (String) obj;
        // Calling getClass makes a null value throw NullPointerException before any trimming
        // happens.
        value.getClass();
        return StringsKt.trim(value).toString();
    }
}
