// Stand-in for kotlin.text.StringsKt (String extensions from StringsJVM) under renamed names.
package i5;

import kotlin.text.StringsKt;

public final class r_2 {
    private r_2() {
    }

    // endsWith(suffix, ignoreCase)
    public static boolean T(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    // replace(oldValue, newValue), case-sensitive
    public static String X(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    // startsWith(prefix, ignoreCase)
    public static boolean Y(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    // toLongOrNull()
    public static Long a0(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
