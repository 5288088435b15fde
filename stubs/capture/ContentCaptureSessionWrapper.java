// Stand-in for Compose's ContentCaptureSessionCompat.
package capture;

public final class ContentCaptureSessionWrapper {
    /**
     * Stores neither argument, unlike Compose's wrapper.
     */
    public ContentCaptureSessionWrapper(android.view.contentcapture.ContentCaptureSession session,
            android.view.View host) {
    }
}
