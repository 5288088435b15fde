/*
 * Holds fixed text items for the add-on detail screen and the labels of its install and update
 * buttons, each built once at class load through LauncherUi.label.
 */
package app.launcher2;

/** Fixed list items of the add-on detail screen and the labels of its install and update buttons. */
public final class LauncherSingletons {
    public static final p0.a_2 footerSection = LauncherUi.label("Add-ons are verified before they are installed.");
    public static final p0.a_2 limitedAccessSection =
            LauncherUi.label("Limited access: some features of this add-on need an access key.");
    /**
     * Both dismiss labels read "Hide", so they are two separate objects that carry the same key,
     * because label keys content by the text's hashCode.
     */
    public static final p0.a_2 installDismissLabel = LauncherUi.label("Hide");
    public static final p0.a_2 installFilledLabel = LauncherUi.label("Stop download");
    public static final p0.a_2 installOutlinedLabel = LauncherUi.label("Install game");
    public static final p0.a_2 installPairedOutlinedLabel = LauncherUi.label("Download game");
    public static final p0.a_2 updateDismissLabel = LauncherUi.label("Hide");
    public static final p0.a_2 updateFilledLabel = LauncherUi.label("Stop update");
    public static final p0.a_2 updateOutlinedLabel = LauncherUi.label("Check again");

    private LauncherSingletons() {
    }
}
