// Stand-in for kotlin.text StringsKt (endsWith, toLongOrNull) under a readable name.
package text;

public final class Strings {
    private Strings() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
