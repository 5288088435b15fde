package app.launcher2;

/** Small helpers and the fixed list items of the account, about and catalog screens. */
public final class LauncherUtils {
    // About screen: the gaps between the about card and the links card.
    public static final p0.a_2 cachedLambda18 = LauncherUi.label("");
    public static final p0.a_2 cachedLambda19 = cachedLambda18;
    public static final p0.a_2 cachedLambda20 = cachedLambda18;
    public static final p0.a_2 cachedLambda21 = cachedLambda18;
    public static final p0.a_2 cachedLambda24 = LauncherUi.label("");
    // Account screen: heading and hint above the codes, and the closing gap.
    public static final p0.a_2 cachedLambda32 = LauncherUi.label("YOUR CODES");
    public static final p0.a_2 cachedLambda33 = LauncherUi.label("Tap a code to copy it. Support may ask for one of them.");
    public static final p0.a_2 cachedLambda34 = LauncherUi.label("");
    public static final p0.a_2 cachedLambda43 = LauncherUi.label("");
    // Catalog: empty catalog, nothing installable, footer and closing gap.
    public static final p0.a_2 cachedLambda63 = LauncherUi.label("No add-ons are available yet.");
    public static final p0.a_2 cachedLambda64 = LauncherUi.label("No add-on here can be installed on this device.");
    public static final p0.a_2 cachedLambda66 = LauncherUi.label("More add-ons arrive with catalog updates.");
    public static final p0.a_2 cachedLambda67 = LauncherUi.label("");
    // Button labels.
    public static final p0.a_2 githubLabel = LauncherUi.label("GitHub");
    public static final p0.a_2 youtubeLabel = LauncherUi.label("YouTube");
    public static final p0.a_2 sectionButtonLabel = LauncherUi.label("Open");

    private LauncherUtils() {
    }

    // A package file can be picked unless it is missing or failed.
    public static boolean isSelectable(ApkEntry entry) {
        return entry.status == null || !("missing".equalsIgnoreCase(entry.status) || "failed".equalsIgnoreCase(entry.status));
    }

    public static void assignState(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
