// Stand-in for Kotlin's coerceIn, Compose's TextRange constrain and KeyEvent type.
package input;

public final class Comparisons {
    private Comparisons() {
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    // A packed text range (start << 32 | end) with both ends kept within 0..length.
    public static long constrain(long range, int length) {
        int start = clamp((int) (range >> 32), 0, length);
        int end = clamp((int) range, 0, length);
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    // KeyEventType: 1 key up, 2 key down, 0 unknown.
    public static int eventType(android.view.KeyEvent event) {
        return switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN -> 2;
            case android.view.KeyEvent.ACTION_UP -> 1;
            default -> 0;
        };
    }
}
