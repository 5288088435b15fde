// Stand-in for Compose's AndroidImageBitmap: an Android bitmap as an ImageBitmap.
package graphics;

public final class ImageResult implements a1.i_2 {
    public final android.graphics.Bitmap bitmap;

    public ImageResult(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
