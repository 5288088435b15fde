// Stand-in for Compose's Color.copy(alpha) under a readable name (alias of a1.y_2.b).
package graphics;

public final class ObjectPool {
    private ObjectPool() {
    }

    public static long withAlpha(float alpha, long color) {
        return a1.y_2.b(alpha, color);
    }
}
