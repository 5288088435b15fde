// Stand-in for Compose's BorderStroke(width, color) under a readable name.
package strokes;

public final class Strokes {
    private Strokes() {
    }

    public static border.Stroke stroke(float width, long color) {
        return new border.Stroke(width, color);
    }
}
