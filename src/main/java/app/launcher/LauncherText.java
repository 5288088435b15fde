/*
 * A stateless forwarder that lets the screens draw text through one static call, passing every
 * argument straight on.
 */
package app.launcher;

/** The screens' Text (Material Text's 19 arguments); the same as RootBundleInstallKt.RenderStatusRow. */
public final class LauncherText {
    /**
     * Private so no instance is ever made; text is only reached statically.
     */
    private LauncherText() {
    }

    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, Object style, Object composer, int changed, int changed1, int defaults) {
        // Arguments go on in the same order they arrive; many share a type (Object, long, int), so
        // swapping two would still compile.
        RootBundleInstallKt.RenderStatusRow(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
