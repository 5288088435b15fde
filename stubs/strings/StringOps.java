// Stand-in for kotlin.text.StringsKt (contains, isBlank, take, trimEnd) under a readable name.
package strings;

public final class StringOps {
    private StringOps() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return i5.k_2.b0(text, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return i5.k_2.k0(text);
    }

    public static String take(String text, int n) {
        return i5.k_2.y0(text, n);
    }

    public static String trimEnd(String text, char... chars) {
        return kotlin.text.StringsKt.trimEnd(text, chars);
    }
}
