/*
 * Normalizes entered text and stores it. invoke uppercases the input, keeps only letters, digits
 * and hyphens, and cuts the result to 42 characters. It then writes the result into the state and
 * runs the onDone callback; both ids behave the same.
 */
package app.launcher;

import h0.MutableState;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class StateUpdateAction implements Function1 {
    public final int $id;
    public final Function0 $onDone;
    public final MutableState $state;

    public StateUpdateAction(int id, MutableState mutableState, Function0 onDone) {
        this.$id = id;
        this.$onDone = onDone;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.$id;
        String str = (String) obj;
        switch (id) {
            case 0:
                // A null input fails here with NullPointerException before any state change.
                str.getClass();
                // Locale.ROOT keeps casing independent of the device locale, so "i" always becomes
                // "I". Filtering runs after uppercasing and the 42-char cut after filtering; for
                // example, " ab c-1_x " becomes "ABC-1X". isLetterOrDigit also keeps non-ASCII
                // letters, so "é" stays as "É".
                String upperCase = str.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                StringBuilder sb = new StringBuilder();
                int length = upperCase.length();
                for (int i = 0; i < length; i++) {
                    char charAt = upperCase.charAt(i);
                    if (Character.isLetterOrDigit(charAt) || charAt == '-') {
                        sb.append(charAt);
                    }
                }
                this.$state.setValue(StringsKt.take(sb.toString(), 42));
                // onDone runs only after the state holds the new value, so it sees the normalized
                // text.
                this.$onDone.invoke();
                return Unit.INSTANCE;
            default:
                str.getClass();
                String upperCase2 = str.toUpperCase(Locale.ROOT);
                upperCase2.getClass();
                StringBuilder sb2 = new StringBuilder();
                int length2 = upperCase2.length();
                for (int i = 0; i < length2; i++) {
                    char charAt2 = upperCase2.charAt(i);
                    if (Character.isLetterOrDigit(charAt2) || charAt2 == '-') {
                        sb2.append(charAt2);
                    }
                }
                this.$state.setValue(StringsKt.take(sb2.toString(), 42));
                this.$onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
