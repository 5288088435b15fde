// Stand-in for Compose's BorderStroke(width, color) under a readable name.
package border;

public final class BorderStrokes {
    private BorderStrokes() {
    }

    public static stroke.Stroke create(float width, long color) {
        return new stroke.Stroke(width, color);
    }
}
