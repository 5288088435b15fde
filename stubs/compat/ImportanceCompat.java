// Stand-in for Compose's ViewCompatShims (API 30).
package compat;

public final class ImportanceCompat {
    private ImportanceCompat() {
    }

    public static void setImportantForContentCapture(android.view.View view, int mode) {
        view.setImportantForContentCapture(mode);
    }
}
