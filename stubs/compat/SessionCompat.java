// Stand-in for Compose's ViewCompatShims (API 29).
package compat;

public final class SessionCompat {
    private SessionCompat() {
    }

    public static android.view.contentcapture.ContentCaptureSession getContentCaptureSession(android.view.View view) {
        return view.getContentCaptureSession();
    }
}
