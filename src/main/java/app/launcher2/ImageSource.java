package app.launcher2;

/** Something whose image the launcher loads (RequestFactory.loadBitmap): a catalog module's icon. */
public interface ImageSource {
}
