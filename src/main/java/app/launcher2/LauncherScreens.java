package app.launcher2;

import app.launcher3.ModuleChangelog;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import java.util.List;

/** Pieces of the library, catalog, add-on detail and settings screens. */
public final class LauncherScreens {
    public static final LauncherPalette palette = LauncherUi.palette;
    public static final long alertColor = LauncherUi.alertColor;
    // amber for "update available"
    public static final long cautionColor = LauncherPalette.color(0xFFFBBF24L);

    private LauncherScreens() {
    }

    /** A card with a title and message (catalog errors, notices). */
    public static void noticeCard(int icon, int tone, long color, h0.p_2 composer, String title, String message) {
        LauncherUi.column(composer, () -> {
            LauncherUi.text(title, tone == 4 ? alertColor : palette.text, composer);
            LauncherUi.text(message, palette.mutedText, composer);
        });
    }

    /** The status word of an add-on. */
    public static String statusLabel(AddOnState state) {
        if (state.isBusy()) {
            return "WORKING";
        }
        switch (state.status()) {
            case READY:
                return "READY";
            case UPDATE_AVAILABLE:
                return "UPDATE AVAILABLE";
            case REPAIR_NEEDED:
                return "REPAIR NEEDED";
            case GAME_REQUIRED:
                return "GAME REQUIRED";
            case UNSUPPORTED_VERSION:
                return "UNSUPPORTED VERSION";
            case UNSUPPORTED_ABI:
                return "UNSUPPORTED DEVICE";
            default:
                return "RUNNING";
        }
    }

    /** The game versions an add-on is made for, e.g. "For game 1.4 · 1.5". */
    public static String gameReleaseLabel(AddOnMeta meta) {
        List names = meta.versionNames;
        if (names == null || names.isEmpty()) {
            return "For any game version";
        }
        StringBuilder text = new StringBuilder("For game ");
        for (int i = 0; i < names.size(); i++) {
            text.append(i == 0 ? "" : " · ").append(names.get(i));
        }
        return text.toString();
    }

    /** Header of a detail screen: title, status, a line of text and the release chips. */
    public static void detailHeader(Object artwork, String title, String label, long color, String text, List releases, boolean pinned,
            boolean canLaunch, h0.p_2 composer, int changed, int defaults) {
        LauncherUi.column(composer, () -> {
            LauncherUi.text(pinned ? "★ " + title : title, palette.text, composer);
            LauncherUi.text(label, color, composer);
            LauncherUi.text(text, palette.mutedText, composer);
            if (releases != null) {
                // Each release is a (label, value) pair, e.g. ("ADD-ON RELEASE", "1.3.0").
                for (Object release : releases) {
                    Pair pair = (Pair) release;
                    LauncherUi.row(composer, () -> {
                        LauncherUi.text(String.valueOf(pair.getFirst()), palette.sectionLabel, composer);
                        LauncherUi.text(String.valueOf(pair.getSecond()), palette.text, composer);
                    });
                }
            }
            if (canLaunch) {
                LauncherUi.text("Ready to play", palette.positive, composer);
            }
        });
    }

    /** A catalog module in the discover list. */
    public static void catalogModuleCard(DownloadSource source, CatalogModule module, h0.p_2 composer, int changed) {
        // The icon loads once per slug for the screen, off the main thread; until it is there, or when it
        // fails its size/SHA-256 check (the load gives null), the card shows the placeholder.
        Object icon = h0.d_2.produceState(composer, null, module.slug, (scope, continuation) ->
                new LoadCachedImage(source.icons, module.slug, 0L, new ThumbnailLoader(module, source.context))
                        .invoke((androidx.compose.runtime.ProduceStateScope) scope, (kotlin.coroutines.Continuation) continuation)).getValue();
        LauncherUi.column(composer, () -> {
            images.ImageViews.image(icon instanceof graphics.ImageResult ? icon : uikit.UiFactories.logoImage(composer),
                    null, null, null, null, 1.0F, composer, 0, 0);
            LauncherUi.text(module.config.displayName != null ? module.config.displayName : module.slug, palette.text, composer);
            LauncherUi.text("Version " + module.version + " · " + gameReleaseLabel(module.config), palette.mutedText, composer);
            if (module.notes != null) {
                LauncherUi.text(module.notes, palette.muted, composer);
            }
        });
    }

    /** The history card of an add-on; tapping opens the full history. */
    public static void changelogCard(ModuleChangelog changelog, Function0 onClick, h0.p_2 composer, int changed) {
        LauncherUi.column(composer, () -> {
            LauncherUi.text("VERSION HISTORY", palette.sectionLabel, composer);
            int count = changelog == null || changelog.entries == null ? 0 : changelog.entries.size();
            LauncherUi.text(count == 1 ? "1 release" : count + " releases", palette.mutedText, composer);
            LauncherUi.button("View history", onClick, changelog != null, composer);
        });
    }

    /** The diagnostics report; opens and closes by tapping its title. */
    public static void diagnosticsReport(boolean expanded, Function0 onToggle, String title, String report, String header, long color,
            h0.p_2 composer, int changed, int defaults) {
        LauncherUi.CollapsibleLog(expanded, onToggle, title, report, header, color == 0L ? palette.accent : color, composer, 0, 0);
    }

    /** A settings row: group label, title, the current value, and a tap that opens it. */
    public static void settingsEntry(SettingsSection section, String group, String title, String summary, long color, Object icon,
            Function0 onOpen, h0.p_2 composer, int changed, int defaults) {
        LauncherUi.column(composer, () -> {
            LauncherUi.text(group, palette.sectionLabel, composer);
            LauncherUi.clickableText(title, color, onOpen, composer);
            LauncherUi.text(summary, palette.mutedText, composer);
        });
    }

    public static void sectionHeader(String title, h0.p_2 composer, int changed) {
        LauncherUi.text(title, palette.sectionLabel, composer);
    }
}
