package app.launcher2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import graphics.ImageResult;

/**
 * Draws a drawable (an app icon, say) into a square bitmap of the given size for the image
 * composables. It is called on a background dispatcher. Every variant draws the same way.
 */
public final class DrawableLoadLambda {
    private final Drawable drawable;
    private final int size;

    public DrawableLoadLambda(Drawable drawable, int size, int variant) {
        this.drawable = drawable;
        this.size = size;
    }

    public Object invoke(Object scope) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Drawable copy = drawable.mutate();
        copy.setBounds(0, 0, size, size);
        copy.draw(new Canvas(bitmap));
        return new ImageResult(bitmap);
    }
}
