package app.launcher2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import app.launcher3.LauncherChangelogEntry;
import kotlin.jvm.functions.Function0;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/** Cards and labels of the update, release-history, account and theme screens. */
public final class LauncherComposables {
    public static final long accentColor = LauncherUi.palette.accent;
    public static final long secondaryAccentColor = LauncherUi.palette.secondaryAccent;

    // Header item of the launcher update list, the banner under the changes, and the bottom gap.
    public static final p0.a_2 introItem = LauncherUi.label("A new launcher version is ready.");
    public static final p0.a_2 bannerItem = LauncherUi.label("Your add-ons and settings stay as they are.");
    public static final p0.a_2 bottomSpacerItem = LauncherUi.label("");
    // Button labels.
    public static final p0.a_2 viewUpdateLabel = LauncherUi.label("View update");
    public static final p0.a_2 actionLabel = LauncherUi.label("Continue");
    public static final p0.a_2 cancelReplacementLabel = LauncherUi.label("Cancel replacement");

    /** The same colours under the names the history screens use. */
    public static final class Palette {
        public static final long labelColor = LauncherUi.palette.sectionLabel;
        public static final long highlightColor = LauncherUi.palette.accent;
        public static final long surfaceColor = LauncherUi.palette.surfaceRaised;
        public static final long mutedTextColor = LauncherUi.palette.mutedText;

        private Palette() {
        }
    }

    private LauncherComposables() {
    }

    /** A card that can be selected; content is its body. */
    public static void SelectableCard(boolean enabled, boolean selected, long color, Function0 onClick, float elevation, p0.a_2 content,
            h0.p_2 composer, int changed, int defaults) {
        LauncherUi.column(composer, () -> {
            if (selected) {
                StatusBadge("SELECTED", composer, 0);
            }
            content.invoke(composer, 0);
            if (enabled && onClick != null) {
                LauncherUi.button(selected ? "Selected" : "Select", onClick, !selected, composer);
            }
        });
    }

    public static void ReleaseSummary(String title, String subtitle, String notes, h0.p_2 composer, int changed) {
        LauncherUi.column(composer, () -> {
            LauncherUi.text(title, LauncherUi.palette.text, composer);
            LauncherUi.text(subtitle, LauncherUi.palette.muted, composer);
            LauncherUi.text(notes, LauncherUi.palette.text, composer);
        });
    }

    /** "Build 474 · 3 Mar 2026"; without a date only the build. */
    public static String releaseSubtitle(LauncherChangelogEntry entry) {
        String build = "Build " + entry.build;
        if (entry.publishedAtEpochSeconds <= 0L) {
            return build;
        }
        return build + " · " + DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(entry.publishedAtEpochSeconds * 1000L));
    }

    /** The step row of an update: steps before the current one are done, the current one is marked. */
    public static void StepProgress(CancelReason stage, List<String> steps, long color, h0.p_2 composer, int changed) {
        int current = stage.ordinal();
        LauncherUi.row(composer, () -> {
            for (int i = 0; i < steps.size(); i++) {
                int step = i + 1;
                String mark = stage == CancelReason.COMPLETED || step < current ? "✓ " : step == current ? "● " : "○ ";
                LauncherUi.text(mark + steps.get(i), step == current ? color : LauncherUi.palette.muted, composer);
            }
        });
    }

    /** The account notice shown instead of the codes. */
    public static void AccountCodes(String info, h0.p_2 composer, int changed) {
        LauncherUi.column(composer, () -> {
            LauncherUi.text("ACCOUNT", Palette.labelColor, composer);
            LauncherUi.text(info, LauncherUi.palette.text, composer);
        });
    }

    public static void ArchiveHeader(String badge, String label, String title, String subtitle, int count, long color, h0.p_2 composer,
            int changed) {
        LauncherUi.column(composer, () -> {
            LauncherUi.text(badge, color, composer);
            LauncherUi.text(label, Palette.labelColor, composer);
            LauncherUi.text(title, LauncherUi.palette.text, composer);
            LauncherUi.text(subtitle, LauncherUi.palette.muted, composer);
            LauncherUi.text(count == 1 ? "1 release" : count + " releases", LauncherUi.palette.muted, composer);
        });
    }

    public static void ThemeChoiceCard(ThemeChoice choice, h0.p_2 composer, int changed) {
        LauncherUi.column(composer, () -> {
            LauncherUi.text(choice.title, choice.palette.accent, composer);
            LauncherUi.text(choice.subtitle, LauncherUi.palette.muted, composer);
        });
    }

    public static void StatusBadge(String text, h0.p_2 composer, int changed) {
        LauncherUi.text(text, Palette.highlightColor, composer);
    }

    /** State of a package file; "missing" and "failed" read as an alert. */
    public static void ApkEntryStatus(String status, boolean compact, h0.p_2 composer, int changed, int defaults) {
        boolean bad = "missing".equalsIgnoreCase(status) || "failed".equalsIgnoreCase(status);
        LauncherUi.text(status == null ? "Unknown" : status, bad ? LauncherUi.alertColor : LauncherUi.palette.muted, composer);
    }

    /** Copies a code and sets copied to the label, so the screen can say what was copied. */
    public static void copyToClipboard(Context context, h0.z0_2 copied, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text == null ? "" : text));
        }
        copied.setValue(label);
    }
}
