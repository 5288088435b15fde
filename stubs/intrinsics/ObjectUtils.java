// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under a readable name (hands on to a5.k_2).
package intrinsics;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return a5.k_2.a(first, second);
    }
}
