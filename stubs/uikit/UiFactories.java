// Stand-in for Compose's BorderStroke(width, color) and the launcher logo painter (no pictures are shown).
package uikit;

public final class UiFactories {
    private UiFactories() {
    }

    public static strokes.Stroke stroke(float width, long color) {
        return new strokes.Stroke(width, color);
    }

    public static Object logoImage(Object composer) {
        return null;
    }
}
