// Stand-in for Kotlin's Intrinsics.areEqual.
package util;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
