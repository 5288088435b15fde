/*
 * Static composable screens of the launcher, each fed its state and the callbacks to run. Most
 * draw a single column through LauncherUi with the close or back button first; releaseScreen
 * instead delegates to LauncherUi.releaseInfo. Callbacks are handed straight to buttons, and no
 * function here reads its changed argument.
 */
package app.launcher2;

import app.launcher3.LauncherChangelogEntry;
import app.launcher3.ModuleChangelog;
import app.launcher3.ModuleChangelogEntry;
import kotlin.jvm.functions.Function0;
import java.util.List;

/** Secondary screens: add-on history, a release, the account codes, the game install offer and the release list. */
public final class ComposableScreens {
    /**
     * Shortcut to LauncherUi.palette, read once when this class is initialised.
     */
    public static final LauncherPalette palette = LauncherUi.palette;

    private ComposableScreens() {
    }

    /** The release history of one add-on, newest first. */
    public static void changelogScreen(ModuleChangelog changelog, Function0 onClose, h0.p_2 composer, int changed) {
        LauncherUi.column(composer, () -> {
            LauncherUi.button("Close", onClose, true, composer);
            // A null changelog means the history has not arrived. The return leaves only the
            // lambda, so the Close button stays drawn above the loading line.
            if (changelog == null) {
                LauncherUi.text("Loading verified release history…", palette.muted, composer);
                return;
            }
            LauncherUi.text(changelog.title, palette.text, composer);
            if (changelog.gameVersion != null) {
                LauncherUi.text("Game version " + changelog.gameVersion, palette.muted, composer);
            }
            List entries = changelog.entries;
            // A null entry list is treated the same as an empty one.
            if (entries == null || entries.isEmpty()) {
                LauncherUi.text("No releases yet.", palette.muted, composer);
            } else {
                for (Object item : entries) {
                    ModuleChangelogEntry entry = (ModuleChangelogEntry) item;
                    LauncherUi.text(entry.version + " · Build " + entry.build, palette.text, composer);
                    // Notes go to showReleaseNotes with the fixed maintenance sentence as its
                    // second argument.
                    LauncherUi.showReleaseNotes(entry.notes, "Maintenance and reliability improvements.", composer, 0);
                }
            }
        });
    }

    public static void releaseScreen(DownloadStatus status, Object modifier, h0.p_2 composer, int changed) {
        // Only status reaches the shared release view; modifier and changed are ignored, and 0 is
        // passed on.
        LauncherUi.releaseInfo(status, composer, 0);
    }

    /** The identity codes of this install, or the notice that replaces them. */
    public static void accountScreen(AccountUiState account, Function0 onBack, h0.p_2 composer, int changed) {
        LauncherUi.column(composer, () -> {
            LauncherUi.button("Back", onBack, true, composer);
            // loading takes precedence over notice, and a notice replaces all five code rows.
            // Codes are drawn only when neither is set.
            if (account.loading) {
                LauncherUi.text("Loading account…", palette.muted, composer);
            } else if (account.notice != null) {
                LauncherComposables.AccountCodes(account.notice, composer, 0);
            } else {
                LauncherUi.showInfoRow("Install code", account.installCode, composer, 0);
                // Joins two fields: for example, type "standard" and version 2 give "standard pass
                // v2".
                LauncherUi.showInfoRow("Launcher type", account.launcherType + " pass v" + account.passVersion, composer, 0);
                LauncherUi.showInfoRow("App security code", account.appSecurityCode, composer, 0);
                LauncherUi.showInfoRow("Restore code", account.restoreCode, composer, 0);
                LauncherUi.showInfoRow("Phone code", account.phoneCode, composer, 0);
            }
        });
    }

    /** Offer to install the original game. */
    public static void installScreen(Function0 onInstall, Function0 onCancel, h0.p_2 composer, int changed) {
        LauncherUi.column(composer, () -> {
            LauncherUi.text("Original game required", palette.text, composer);
            LauncherUi.text("Install the original game first, then come back to add the patch.", palette.muted, composer);
            LauncherUi.row(composer, () -> {
                LauncherUi.button("Install game", onInstall, true, composer);
                LauncherUi.button("Cancel", onCancel, true, composer);
            });
        });
    }

    /** The launcher's release list. */
    public static void listScreen(List entries, Function0 onBack, h0.p_2 composer, int changed) {
        LauncherUi.column(composer, () -> {
            LauncherUi.button("Back", onBack, true, composer);
            // entries must be non-null. Items that are not LauncherChangelogEntry fall back to
            // their String.valueOf text, so a null item prints "null".
            for (Object entry : entries) {
                if (entry instanceof LauncherChangelogEntry) {
                    LauncherUi.changelogEntry((LauncherChangelogEntry) entry, composer, 0);
                } else {
                    LauncherUi.text(String.valueOf(entry), palette.text, composer);
                }
            }
        });
    }
}
