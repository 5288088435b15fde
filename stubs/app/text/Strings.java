// Stand-in for kotlin.text.StringsKt (startsWith, toLongOrNull) under a readable name.
package app.text;

public final class Strings {
    private Strings() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return i5.r_2.Y(text, prefix, ignoreCase);
    }

    public static Long toLongOrNull(String text) {
        return i5.r_2.a0(text);
    }
}
