/*
 * Supplies the launcher's basic drawing calls and the cards built from them. text, clickableText
 * and button forward to fixed composer routines, while column and row both go through node; the
 * cards nest these to form their layouts. label wraps a string as button content, and formatSize
 * turns byte counts into the size strings the download cards show. Every card reads the single
 * palette fixed at class load and draws parts only when their inputs are present or their flags
 * allow.
 */
package app.launcher2;

import app.launcher3.LauncherChangelogEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.Locale;

/**
 * Shared launcher widgets: texts, buttons, rows and columns in the composer's node form, and the
 * small cards (overlay, prompts, update dialog, release notes, download progress) built on them.
 */
public final class LauncherUi {
    /**
     * LauncherColors, LauncherScreens and LauncherComposables copy this palette or its colours
     * into their own static fields at class init, so a change here reaches them only through that
     * copy.
     */
    public static final LauncherPalette palette = LauncherPalette.MIDNIGHT;
    // red used for failures on every screen
    public static final long alertColor = LauncherPalette.color(0xFFF87171L);

    private LauncherUi() {
    }

    // ---- building blocks

    /** One line of text. */
    public static void text(String value, long color, h0.p_2 composer) {
        d0.u2_2.b(value, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
    }

    /** A text that runs onClick when tapped. */
    public static void clickableText(String value, long color, Object onClick, h0.p_2 composer) {
        // clickableText differs from text only in the second argument, which is built from
        // onClick, so tapping the text runs it.
        d0.u2_2.b(value, new t0.n_2(t0.n_2.action(onClick)), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131066);
    }

    /** A button whose label is a text. */
    public static void button(String label, Object onClick, boolean enabled, h0.p_2 composer) {
        // The label goes through label(), so each call builds a fresh content object for the
        // button.
        d0.c2_2.b(onClick, null, enabled, null, null, null, null, null, label(label), composer, 805306368, 506);
    }

    /** Button or item content that shows one text. */
    public static p0.a_2 label(String value) {
        // The key comes from value.hashCode(), so labels with equal text share a key even when
        // they are separate objects.
        return new p0.a_2(value.hashCode(), true, new TextContent(0, value, null));
    }

    /** A vertical group of children. */
    public static void column(h0.p_2 composer, Runnable content) {
        node(composer, r.s_2.a(r.j_2.c, t0.b_2.p, composer, 0), content);
    }

    /** A horizontal group of children. */
    public static void row(h0.p_2 composer, Runnable content) {
        node(composer, r.m0_2.a(r.j_2.a, t0.b_2.n, composer, 0), content);
    }

    /**
     * column and row differ only in the policy object they pass here; content runs after both
     * values are set and before the final composer call.
     */
    private static void node(h0.p_2 composer, Object policy, Runnable content) {
        composer.W();
        if (composer.O) {
            composer.l(s1.g_2.b);
        } else {
            composer.e0();
        }
        h0.d_2.S(composer, policy, s1.g_2.e);
        h0.d_2.S(composer, composer.m(), s1.g_2.d);
        content.run();
        composer.q(true);
    }

    /** A scrolling list; content adds the items. */
    public static void list(h0.p_2 composer, Function1 content) {
        d4.a_2.c(null, null, null, null, null, null, false, content, composer, 0, 0);
    }

    // ---- formatting

    /** Byte count as "12.3 MB"; negative or zero sizes read "Unknown size". */
    public static String formatSize(long bytes) {
        // Zero or negative reads "Unknown size", and below 1024 the exact count is shown, so 1023
        // gives "1023 B".
        if (bytes <= 0L) {
            return "Unknown size";
        }
        if (bytes < 1024L) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        // unit starts at -1 because bytes is at least 1024 here, so the loop runs at least once.
        // For example, 12,900,000 is divided twice (12597.7, then 12.3), which leaves unit 1 and
        // gives "12.3 MB".
        int unit = -1;
        // The cap on unit stops at TB, so sizes of 1024 TB or more stay in TB with a value of
        // 1024.0 or more.
        while (value >= 1024.0 && unit < units.length - 1) {
            value /= 1024.0;
            unit++;
        }
        // Locale.US keeps a dot as the decimal separator whatever the device locale is.
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    // ---- cards

    /** A dimmed overlay with a spinner line; content is the tap on the scrim. */
    public static void Overlay(int title, int message, int progress, Function0 content, h0.p_2 composer, int changed) {
        column(composer, () -> {
            text("Working…", palette.text, composer);
            // The percent line appears only for progress above zero; content runs when Hide is
            // tapped.
            if (progress > 0) {
                text(progress + "%", palette.muted, composer);
            }
            button("Hide", content, true, composer);
        });
    }

    public static void PrimaryToolbarButton(Function0 action, t0.q_2 modifier, h0.p_2 composer, int changed) {
        button("Continue", action, true, composer);
    }

    public static void SecondaryToolbarButton(Function0 action, t0.q_2 modifier, h0.p_2 composer, int changed) {
        button("Back", action, true, composer);
    }

    /**
     * ActionRow and ActionCard differ only in passing subtitle or body as the second text; both
     * draw through actions.
     */
    public static void ActionRow(ActionRowModel model, boolean loadImages, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary,
            h0.p_2 composer, int changed) {
        actions(model.title, model.subtitle, model.primaryLabel, model.secondaryLabel, model.tertiaryLabel, onPrimary, onSecondary,
                onTertiary, composer);
    }

    public static void ActionCard(ActionCardModel model, boolean loadImages, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary,
            h0.p_2 composer, int changed) {
        actions(model.title, model.body, model.primaryLabel, model.secondaryLabel, model.tertiaryLabel, onPrimary, onSecondary,
                onTertiary, composer);
    }

    /**
     * A null title or body skips its text and a null label skips its button, but the row is still
     * emitted even when all three labels are null.
     */
    private static void actions(String title, String body, String first, String second, String third, Function0 onFirst,
            Function0 onSecond, Function0 onThird, h0.p_2 composer) {
        column(composer, () -> {
            if (title != null) {
                text(title, palette.text, composer);
            }
            if (body != null) {
                text(body, palette.muted, composer);
            }
            row(composer, () -> {
                if (first != null) {
                    button(first, onFirst, true, composer);
                }
                if (second != null) {
                    button(second, onSecond, true, composer);
                }
                if (third != null) {
                    button(third, onThird, true, composer);
                }
            });
        });
    }

    /** A log that opens and closes by tapping its title; label is the log text. */
    public static void CollapsibleLog(boolean expanded, Function0 onToggle, String title, String label, String header, long color,
            h0.p_2 composer, int changed, int defaults) {
        column(composer, () -> {
            // The arrow prefix shows the state: "▾" when open, "▸" when closed; onToggle runs on
            // the tap.
            clickableText((expanded ? "▾ " : "▸ ") + title, color, onToggle, composer);
            if (expanded) {
                text(header, palette.muted, composer);
                // A null or empty log reads "No entries yet." instead of an empty line.
                text(label == null || label.isEmpty() ? "No entries yet." : label, palette.text, composer);
            }
        });
    }

    /** A text field labelled by its placeholder. */
    public static void LabeledInput(String label, Function1 onChange, String value, h0.p_2 composer, int changed) {
        // The field node is built by hand: value and onChange are set before startNode, and the
        // label text is emitted before endNode, so it sits inside the field.
        platform.ViewNode field = new platform.ViewNode("field");
        field.text = value;
        field.onValueChange = onChange;
        composer.startNode(field);
        text(label, palette.muted, composer);
        composer.endNode();
    }

    public static void MessageActions(String message, Function0 onConfirm, Function0 onDismiss, h0.p_2 composer, int changed) {
        // The message becomes the title, with no body and no third button.
        actions(message, null, "OK", "Cancel", null, onConfirm, onDismiss, null, composer);
    }

    public static void PromptContent(PromptState prompt, Function0 onConfirm, Function0 onDismiss, h0.p_2 composer, int changed) {
        // A null prompt draws nothing; the dismiss button always reads "Cancel".
        if (prompt == null) {
            return;
        }
        actions(prompt.title, prompt.message, prompt.confirmLabel, "Cancel", null, onConfirm, onDismiss, null, composer);
    }

    public static void ActionButtons(Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, h0.p_2 composer, int changed) {
        row(composer, () -> {
            button("Continue", onPrimary, true, composer);
            button("Not now", onSecondary, true, composer);
            button("Help", onTertiary, true, composer);
        });
    }

    public static void FormContent(FormState form, Function0 onSubmit, Function1 onChange, h0.p_2 composer, int changed) {
        column(composer, () -> {
            LabeledInput(form.label, onChange, form.value, composer, 0);
            if (form.error != null) {
                text(form.error, alertColor, composer);
            }
            // Submit stays disabled for a null or blank value, so "   " cannot be submitted; any
            // error shows above it in alertColor.
            button("Submit", onSubmit, form.value != null && !form.value.isBlank(), composer);
        });
    }

    /** The download sheet of one package file. */
    public static void showDownloadSheet(DownloadSource source, ApkEntry entry, t0.q_2 modifier, Function0 onClick, h0.p_2 composer,
            int changed) {
        column(composer, () -> {
            text(entry.name, palette.text, composer);
            // The size goes through formatSize, so an entry with size 0 reads "Unknown size · "
            // followed by its status.
            text(formatSize(entry.sizeBytes) + " · " + entry.status, palette.muted, composer);
            button("Download", onClick, LauncherUtils.isSelectable(entry), composer);
        });
    }

    /**
     * The launcher self-update screen: its header (onLater closes it), the changes and install card
     * (onInstall), and Cancel while the update downloads or waits for Android.
     */
    public static void showUpdateDialog(LauncherUpdateState update, Function0 onInstall, Function0 onLater, Function0 onCancel, h0.p_2 composer,
            int changed) {
        // The same content class is drawn twice, told apart by its last argument: 1 gets onLater
        // and is drawn first, 2 gets onInstall.
        new LauncherUpdateContent(update, onLater, 1).invoke(null, composer, 0);
        new LauncherUpdateContent(update, onInstall, 2).invoke(null, composer, 0);
        // Cancel appears while downloading, awaiting Android or installing. Once cancelling is set
        // it reads "Stopping…" and is disabled, so it cannot be tapped again.
        if (update.downloading || update.getAwaitingAndroid() || update.installing) {
            button(update.cancelling ? "Stopping…" : "Cancel", onCancel, !update.cancelling, composer);
        }
    }

    public static void showUpdateFlow(UpdateFlowState flow, Function0 onContinue, Function1 callback, Function0 onClose, h0.p_2 composer,
            int changed) {
        column(composer, () -> {
            text(flow.title, palette.text, composer);
            if (flow.detail != null) {
                text(flow.detail, palette.muted, composer);
            }
            row(composer, () -> {
                // Continue follows flow.canContinue, while Close is always enabled; the detail
                // line is optional.
                button("Continue", onContinue, flow.canContinue, composer);
                button("Close", onClose, true, composer);
            });
        });
    }

    /** Release notes; blank notes show the fallback. */
    public static void showReleaseNotes(String notes, String fallback, h0.p_2 composer, int changed) {
        // Whitespace-only notes count as blank and also show the fallback.
        text(notes == null || notes.isBlank() ? fallback : notes, palette.muted, composer);
    }

    public static void showInfoRow(String label, String value, h0.p_2 composer, int changed) {
        row(composer, () -> {
            text(label, palette.muted, composer);
            text(value, palette.text, composer);
        });
    }

    /** "12.0 MB of 40.0 MB" while downloading; an unknown total shows the received bytes only. */
    public static void showDownloadProgress(long downloaded, long total, boolean downloading, long color, h0.p_2 composer, int changed) {
        // A total of zero or less skips the ratio and avoids division by zero. The percent is
        // worked out in long and truncated: 12,582,912 of 41,943,040 gives "12.0 MB of 40.0 MB
        // (30%)".
        String amount = total > 0L ? formatSize(downloaded) + " of " + formatSize(total) + " (" + (int) (downloaded * 100 / total) + "%)"
                : formatSize(downloaded);
        // The "Downloading · " prefix is added only while the downloading flag is set, with the
        // same amount text either way.
        text(downloading ? "Downloading · " + amount : amount, color, composer);
    }

    public static void releaseInfo(DownloadStatus status, h0.p_2 composer, int changed) {
        column(composer, () -> {
            text(status.version + " · Build " + status.build, palette.text, composer);
            if (status.date != null) {
                text(status.date, palette.muted, composer);
            }
            // releaseInfo and changelogEntry share the same fallback sentence for missing notes.
            showReleaseNotes(status.notes, "Maintenance and reliability improvements.", composer, 0);
        });
    }

    public static void themeChoice(ThemeChoice choice, h0.p_2 composer, int changed) {
        LauncherComposables.ThemeChoiceCard(choice, composer, 0);
    }

    public static void changelogEntry(LauncherChangelogEntry entry, h0.p_2 composer, int changed) {
        column(composer, () -> {
            text(entry.version + " · Build " + entry.build, palette.text, composer);
            showReleaseNotes(entry.notes, "Maintenance and reliability improvements.", composer, 0);
        });
    }

    /** One row of the language list: its name (a tap picks it) and the badge on the selected one. */
    public static void languageOption(Language language, boolean selected, Function0 onClick, h0.p_2 composer, int changed) {
        // A selected language is drawn in the accent colour and followed by a badge; the others
        // use the plain text colour.
        clickableText(language.displayName(), selected ? palette.accent : palette.text, onClick, composer);
        if (selected) {
            LauncherComposables.StatusBadge("SELECTED", composer, 6);
        }
    }
}
