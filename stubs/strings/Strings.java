// Stand-in for kotlin.text.StringsKt.equals and kotlin.jvm.internal.Intrinsics.areEqual on strings under a readable name.
package strings;

public final class Strings {
    private Strings() {
    }

    // equals(other, ignoreCase = true)
    public static boolean matches(String a, String b) {
        return kotlin.text.StringsKt.equals(a, b, true);
    }

    // a == b, null-safe
    public static boolean textEquals(String a, String b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
