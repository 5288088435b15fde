// Stand-in for kotlin.jvm.internal.Intrinsics under a renamed name (areEqual as a); the readable
// equality helpers hand on to it.
package a5;

public final class k_2 {
    private k_2() {
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
