/*
 * Draws one section of the launcher update screen from a shared LauncherUpdateState, choosing the
 * section by the kind switch and using the palette read once at the start of invoke.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * One section of the launcher update screen, by kind: 0 summary, 1 changes, 2 download size,
 * 3 progress, 4 status and detail messages; kind 7 is the label of the update button.
 */
public final class UpdateSection implements Function3 {
    public final LauncherUpdateState update;
    public final int kind;

    public UpdateSection(LauncherUpdateState update, int kind) {
        this.update = update;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        LauncherPalette palette = LauncherUi.palette;
        switch (kind) {
            case 0:
                LauncherUi.column(composer, () -> {
                    // A null version shows as "Version new".
                    LauncherUi.text("Version " + (update.version == null ? "new" : update.version), palette.text, composer);
                    LauncherUi.text("Build " + update.build, palette.muted, composer);
                });
                break;
            case 1:
                LauncherUi.column(composer, () -> {
                    LauncherUi.text("CHANGES", palette.sectionLabel, composer);
                    // Both update.notes and a fixed default sentence go to showReleaseNotes, which
                    // decides what appears.
                    LauncherUi.showReleaseNotes(update.notes, "Includes launcher improvements and reliability fixes.", composer, 0);
                });
                break;
            case 2:
                LauncherUi.showInfoRow("Download size", LauncherUi.formatSize(update.downloadSize), composer, 0);
                break;
            case 3:
                LauncherUi.column(composer, () -> {
                    // The stage label from InstallScreens sits above the byte progress, which also
                    // receives the downloading flag.
                    LauncherUi.text(InstallScreens.updateStepLabel(update.stage), palette.accent, composer);
                    LauncherUi.showDownloadProgress(update.downloadedBytes, update.downloadSize, update.downloading, palette.muted, composer, 0);
                });
                break;
            case 4:
                LauncherUi.column(composer, () -> {
                    // Each message is drawn only when non-null, so with both null the column is
                    // empty; an error status switches to the alert colour.
                    if (update.statusMessage != null) {
                        LauncherUi.text(update.statusMessage, update.statusIsError ? LauncherUi.alertColor : palette.text, composer);
                    }
                    if (update.detailMessage != null) {
                        LauncherUi.text(update.detailMessage, palette.muted, composer);
                    }
                });
                break;
            // Kind 7 and any other unlisted kind land here. The label follows the priority
            // downloading, installing, downloaded, else "Update now", and 0L is passed as its
            // colour.
            default:
                LauncherUi.text(update.downloading ? "Downloading…" : update.installing ? "Installing…"
                        : update.downloaded ? "Install update" : "Update now", 0L, composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
