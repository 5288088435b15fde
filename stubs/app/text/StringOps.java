// Stand-in for kotlin.text.StringsKt (lastIndexOf, substringBeforeLast, trim) under a readable name.
package app.text;

import kotlin.text.StringsKt;

public final class StringOps {
    private StringOps() {
    }

    // lastIndexOf(char, startIndex, ignoreCase) with the defaults the mask names (bit 1: from the
    // end, bit 2: case-sensitive).
    public static int lastIndexOf(String text, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? text.length() - 1 : startIndex, false);
    }

    // substringBeforeLast(delimiter): the whole text when the delimiter is missing.
    public static String substringBeforeLast(String text, char delimiter) {
        return StringsKt.substringBeforeLast(text, delimiter, text);
    }

    public static CharSequence trimmed(CharSequence text) {
        return StringsKt.trim(text);
    }
}
