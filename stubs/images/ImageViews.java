// Stand-in for Compose's Image(painter): the plain views show no pictures, so an image adds nothing.
package images;

public final class ImageViews {
    private ImageViews() {
    }

    public static void image(Object painter, String contentDescription, Object modifier, Object alignment,
            Object contentScale, float alpha, Object composer, int changed, int defaults) {
    }
}
