// Stand-in for kotlin.text.StringsKt (CharSequence extensions) under renamed names.
package i5;

import java.util.List;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    // trim()
    public static CharSequence A0(CharSequence text) {
        return StringsKt.trim(text);
    }

    // contains(other, ignoreCase)
    public static boolean b0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    // indexOfAny(chars, startIndex, ignoreCase)
    public static int j0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    // isBlank()
    public static boolean k0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    // removePrefix(prefix)
    public static String p0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    // removeSuffix(suffix)
    public static String q0(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    // The limit check split() makes before it starts.
    public static void r0(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }

    // split(delimiter, ignoreCase = false, limit)
    public static List s0(CharSequence text, String delimiter, int limit) {
        return StringsKt.split(text, new String[] {delimiter}, false, limit);
    }

    // take(n)
    public static String y0(String text, int n) {
        return StringsKt.take(text, n);
    }
}
