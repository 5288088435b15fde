/*
 * Draws the install card's header mark, progress block and hint line from an InstallUiState, and
 * maps install phases and update steps to their labels. Each drawing method picks its output by
 * testing the state's flags in a fixed priority, so the first matching flag wins. Colours come
 * from LauncherUi's palette and its alert colour.
 */
package app.launcher2;

/** Pieces of the original-game install screen and of the update-check card. */
public final class InstallScreens {
    public static final LauncherPalette palette = LauncherUi.palette;
    public static final long completeColor = LauncherUi.palette.positive;
    public static final long errorColor = LauncherUi.alertColor;

    private InstallScreens() {
    }

    /** The mark at the top of the install card: done, failed, waiting or working. */
    public static void InstallHeaderIcon(InstallUiState state, h0.p_2 composer, int changed) {
        // The checks run in order: succeeded, then error, then waiting for Android, then busy,
        // else idle. For example, a failed state that is also waiting for Android shows "!",
        // because error is tested first.
        String mark = state.succeeded ? "✓" : state.error ? "!" : state.getWaitingForAndroid() ? "…" : state.isBusy ? "↓" : "▶";
        // Only three colours are possible: success for "✓", the alert colour for "!", and the
        // accent colour for every other mark.
        long color = state.succeeded ? completeColor : state.error ? errorColor : palette.accent;
        LauncherUi.text(mark, color, composer);
    }

    /** Progress of the download or verification; an ended attempt keeps its byte count only. */
    public static void InstallProgressContent(InstallUiState state, h0.p_2 composer, int changed) {
        // Nothing is drawn while idle with no bytes yet. A cancelled or failed attempt that
        // fetched, say, 5 MB still shows its byte line, because downloadedBytes is above 0.
        if (!state.isBusy && state.downloadedBytes <= 0L) {
            return;
        }
        LauncherUi.column(composer, () -> {
            // The percentage appears only while busy and not yet succeeded. After the attempt
            // ends, only the byte counter below it remains.
            if (state.isBusy && !state.succeeded) {
                UpdateProgressContent(state.progress, composer, 0);
            }
            LauncherUi.showDownloadProgress(state.downloadedBytes, state.totalBytes, state.downloading, palette.muted, composer, 0);
        });
    }

    /** What the user can do now. */
    public static void InstallActionContent(InstallUiState state, h0.p_2 composer, int changed) {
        String hint;
        // Cancelling outranks every other hint. The final else returns without drawing, so an idle
        // or finished install shows no hint line.
        if (state.cancelling) {
            hint = "Stopping safely…";
        } else if (state.getWaitingForAndroid()) {
            hint = "Confirm the install in Android's dialog.";
        } else if (state.canRetryInstall) {
            hint = "Retry install whenever you're ready.";
        } else if (state.error) {
            hint = "Something went wrong. Try again.";
        } else {
            return;
        }
        LauncherUi.text(hint, palette.muted, composer);
    }

    /** A percentage, or "Working…" while the amount is unknown. */
    public static void UpdateProgressContent(Float progress, h0.p_2 composer, int changed) {
        // progress is a fraction: 0.437 becomes Math.round(43.7) = 44 and shows "44%". A null
        // progress means the amount is unknown.
        LauncherUi.text(progress == null ? "Working…" : Math.round(progress * 100f) + "%", palette.accent, composer);
    }

    /**
     * IDLE has no case of its own and falls to the default text, "Original game required".
     */
    public static String installPhaseLabel(InstallPhase phase) {
        switch (phase) {
            case PREPARING_INSTALLER:
                return "Preparing installer";
            case DOWNLOADING:
                return "Downloading original game";
            case VERIFYING:
                return "Verifying download";
            case WAITING_FOR_ANDROID:
                return "Waiting for Android";
            case READY:
                return "Ready to play";
            case CANCELLED:
                return "Install cancelled";
            case FAILED:
                return "Install failed";
            default:
                return "Original game required";
        }
    }

    /**
     * Any CancelReason value not listed here gets "Check for updates".
     */
    public static String updateStepLabel(CancelReason step) {
        switch (step) {
            case PREPARING:
                return "Preparing secure download";
            case DOWNLOADING:
                return "Downloading update";
            case VERIFYING:
                return "Verifying package";
            case ACTIVATING:
                return "Activating update";
            case WAITING_FOR_ANDROID:
                return "Waiting for Android";
            case READY:
                return "Update ready";
            case COMPLETED:
                return "Update complete";
            case CANCELLED:
                return "Update cancelled";
            case FAILED:
                return "Update failed";
            default:
                return "Check for updates";
        }
    }
}
