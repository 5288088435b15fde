// Stand-in for Compose's Offset: x and y packed as two floats (x in the high half).
package z0;

public final class c_2 {
    private c_2() {
    }

    public static float e(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float f(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
