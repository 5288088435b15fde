// Stand-in for Compose's Size: width and height packed as two floats (width in the high half).
package z0;

public final class f_2 {
    private f_2() {
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }

    public static float c(long size) {
        return Math.min(d(size), b(size));
    }

    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }
}
