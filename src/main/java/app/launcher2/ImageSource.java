package app.launcher2;

/** An image to load: its address and the size it is drawn at. */
public final class ImageSource {
    public final String url;
    public final int sizePx;

    public ImageSource(String url, int sizePx) {
        this.url = url;
        this.sizePx = sizePx;
    }
}
