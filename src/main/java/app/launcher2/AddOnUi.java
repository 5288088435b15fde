/*
 * Draws the add-on details screen and its parts through LauncherUi; each function casts the opaque
 * composer argument once and passes it into nested column and row lambdas. addOnScreen is the
 * entry point: it shows a waiting card until details exist, then the details card from
 * sourceContent, the patch status line and the action buttons. Those buttons are enabled through
 * one ready flag. The other functions are small building blocks and string formatters for
 * versions, builds and sizes.
 */
package app.launcher2;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.UiComposer;

/** The add-on details screen: header, details card, install section and actions. */
public final class AddOnUi {
    /** Card colours of the details screen. */
    public static final class Palette {
        /**
         * These colours are read from LauncherUi.palette when this class initialises, so they keep
         * those values even if the palette changes later.
         */
        public static final long cardTop = LauncherUi.palette.surfaceRaised;
        public static final long cardBottom = LauncherUi.palette.card;
        public static final long divider = LauncherUi.palette.hairline;
        public static final long warning = LauncherPalette.color(0xFFFBBF24L);

        private Palette() {
        }
    }

    private AddOnUi() {
    }

    /**
     * The whole details screen. While the install runs the action buttons are disabled and the
     * status line replaces them; a failure keeps the buttons and shows the line in warning colour.
     */
    public static void addOnScreen(AddOnController controller, DetailsState state, LauncherState launcher, DisplayOptions options,
            PatchState patch, boolean enabled, Object onBack, Object onInstall, Object onUninstall, Object onRestore,
            Object onSourceSelected, Object onRefresh, Object onVersionSelected, Object onLaunch, Object onOpenStore,
            Object onCheckUpdates, Object onDismiss, UiComposer composerArg, int changed) {
        // Every lambda below captures this cast composer, so all rows and buttons draw into the
        // same composer.
        h0.p_2 composer = (h0.p_2) composerArg;
        LauncherUi.column(composer, () -> {
            LauncherUi.button("Back", onBack, true, composer);
            // Without details the screen shows only the Back button and a waiting card; the early
            // return skips every action button.
            if (state == null) {
                progressScreen("Browse add-ons", null, "Preparing install details…", composer, 0);
                return;
            }
            sourceContent(state, composer, 0);
            // A null patch counts as idle, so the buttons then depend only on enabled.
            boolean busy = patch != null && patch.busy;
            if (patch != null && patch.message != null) {
                // A failed patch shows its message in the warning colour; any other message uses
                // the muted colour.
                LauncherUi.text(patch.message, patch.failed ? Palette.warning : LauncherUi.palette.muted, composer);
            }
            // This flag gates every action except Back and the store link. For example, with
            // enabled true and a running patch, ready is false and Launch, Uninstall, update
            // check, Restore, Install and Refresh are all disabled.
            boolean ready = enabled && !busy;
            // An installed launcher gets the manage buttons; a null launcher, or one not
            // installed, gets a single Install button.
            if (launcher != null && launcher.installed) {
                LauncherUi.row(composer, () -> {
                    // Launch needs both ready and launcher.canLaunch.
                    LauncherUi.button("Launch", onLaunch, ready && launcher.canLaunch, composer);
                    LauncherUi.button("Uninstall", onUninstall, ready, composer);
                });
                LauncherUi.row(composer, () -> {
                    LauncherUi.button("Check for updates", onCheckUpdates, ready, composer);
                    LauncherUi.button("Restore original", onRestore, ready, composer);
                });
            } else {
                // While busy the label reads Installing…, and the button is then disabled because
                // ready is false.
                LauncherUi.button(busy ? "Installing…" : "Install", onInstall, ready, composer);
            }
            // When shown, the store button is always enabled, even during a patch.
            if (options != null && options.showStoreButton) {
                LauncherUi.button("Open store page", onOpenStore, true, composer);
            }
            LauncherUi.button("Refresh", onRefresh, ready, composer);
        });
    }

    public static void sectionHeader(String text, UiComposer composer, int changed) {
        LauncherUi.text(text, LauncherUi.palette.sectionLabel, (h0.p_2) composer);
    }

    public static void infoRow(String label, String value, UiComposer composer, int changed) {
        LauncherUi.showInfoRow(label, value, (h0.p_2) composer, 0);
    }

    // Label above its value, for long values.
    public static void detailRow(String label, String value, UiComposer composerArg, int changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        LauncherUi.column(composer, () -> {
            LauncherUi.text(label, LauncherUi.palette.muted, composer);
            LauncherUi.text(value, LauncherUi.palette.text, composer);
        });
    }

    public static void optionRow(String label, boolean checked, Object onClick, UiComposer composer, int changed) {
        LauncherUi.clickableText((checked ? "☑ " : "☐ ") + label, LauncherUi.palette.text, onClick, (h0.p_2) composer);
    }

    /** A waiting card: title, optional subtitle and what is happening. */
    public static void progressScreen(String title, String subtitle, String detail, UiComposer composerArg, int changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        LauncherUi.column(composer, () -> {
            LauncherUi.text(title, LauncherUi.palette.text, composer);
            if (subtitle != null) {
                LauncherUi.text(subtitle, LauncherUi.palette.accent, composer);
            }
            LauncherUi.text(detail, LauncherUi.palette.muted, composer);
        });
    }

    /** The details card of a ready source. */
    public static void sourceContent(DetailsState details, UiComposer composer, int changed) {
        // details must not be null, because its fields are read directly; the scope passed to
        // invoke and the last constructor argument are null.
        new AddOnDetailsContent(details.installedGame, details.item, details.latest, details.supportsLatest, details.updateInProgress,
                details.sizeText, details.showGameDownload, details.gameDownload, details.totalDownloadBytes, null)
                .invoke(null, composer, 0);
    }

    /** Install notes of the add-on and the button that installs it. */
    public static void installSection(AddOnController controller, AddOn addOn, UiComposer composerArg, int changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        LauncherUi.column(composer, () -> {
            sectionHeader("INSTALL", composer, 6);
            LauncherUi.text(addOn.extraInfo, LauncherUi.palette.text, composer);
            // Without a controller, only the header and the notes are drawn.
            if (controller != null) {
                // The click installs the same addOn that this lambda captured, and returns Unit.
                LauncherUi.button("Install", (Function0) () -> {
                    controller.install(addOn);
                    return Unit.INSTANCE;
                }, true, composer);
            }
        });
    }

    public static void compatibilityNote(CompatibilityResult result, UiComposer composer, int changed) {
        // Nothing is drawn when the result has no note.
        if (result.note != null) {
            LauncherUi.text(result.note, Palette.warning, (h0.p_2) composer);
        }
    }

    public static String formatSize(long bytes) {
        return LauncherUi.formatSize(bytes);
    }

    // Builds in ascending order, "Any" when the list is empty.
    public static String formatBuilds(List<Long> builds) {
        if (builds == null || builds.isEmpty()) {
            return "Any";
        }
        // Sorts a copy, so the caller's list keeps its order. sort(null) uses the natural order of
        // Long, so [30, 12, 25] gives "12, 25, 30".
        List<Long> sorted = new ArrayList<>(builds);
        sorted.sort(null);
        List<String> names = new ArrayList<>();
        for (Long build : sorted) {
            names.add(String.valueOf(build));
        }
        return String.join(", ", names);
    }

    public static String formatInstalledVersion(String versionName, long versionCode) {
        // For example, a null name with code 42 gives "Unknown version (42)".
        return (versionName == null ? "Unknown version" : versionName) + " (" + versionCode + ")";
    }

    /** The newest store release and whether this add-on covers it. */
    public static String formatLatestVersion(LatestVersionInfo latest, GameRequirements requirements) {
        // Without a game version name the build code is used instead, as in "Build 120".
        String name = latest.gameVersion != null ? latest.gameVersion : "Build " + latest.versionCode;
        // The release counts as supported when its version name is in the required versions or its
        // build code is in the required builds. A release with no name and code 120, checked
        // against builds containing 120, gives "Build 120 · supported".
        boolean supported = (latest.gameVersion != null && requirements.versions.contains(latest.gameVersion))
                || requirements.builds.contains(latest.versionCode);
        return name + (supported ? " · supported" : " · not supported yet");
    }
}
