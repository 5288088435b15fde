/*
 * Holds the two icon stroke colours as long constants, read from LauncherUi.palette when Tint is
 * first initialised.
 */
package app.launcher2;

/** Stroke colours of the drawn icons. */
public final class IconColors {
    private IconColors() {
    }

    public static final class Tint {
        public static final long primary = LauncherUi.palette.text;
        public static final long secondary = LauncherUi.palette.muted;

        private Tint() {
        }
    }
}
