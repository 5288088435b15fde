// Stand-in for Compose's RectangleShape type under a readable name.
package graphics;

public interface RectangleShape extends UiShape {
}
