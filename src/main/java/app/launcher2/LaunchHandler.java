/*
 * Draws the row at one index of items, and the kind fixed at construction decides how. Kind 3
 * draws a text span, clickable only when it has a link. Kind 4 draws a theme line that is marked
 * when it is the context object. Any other kind draws a card with a Details button. Each tap calls
 * onClick with the span's link for kind 3, and with the item itself otherwise. context serves two
 * roles: the chosen theme for kind 4, and a DownloadSource for cards.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

/**
 * One row of an indexed list, by kind: 0 and 1 catalog add-ons (recommended and remaining),
 * 3 a span of a linked text, 4 a theme of the theme list.
 */
public final class LaunchHandler implements Function4 {
    public final List items;
    public final Object context;
    public final Function1 onClick;
    public final int kind;

    public LaunchHandler(List items, Object context, Function1 onClick, int kind) {
        this.items = items;
        this.context = context;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        // The index arrives as a boxed Number and must lie within items.
        Object item = items.get(((Number) indexArg).intValue());
        // The tap is built before the switch for every kind. For kind 3 it casts the item to
        // StyledText.Span, so kind 3 rows must hold spans.
        Function0 tap = () -> onClick.invoke(kind == 3 ? ((StyledText.Span) item).link : item);
        switch (kind) {
            case 3: {
                StyledText.Span span = (StyledText.Span) item;
                if (span.link == null) {
                    LauncherUi.text(span.text, LauncherUi.palette.text, composer);
                } else {
                    LauncherUi.clickableText(span.text, LauncherUi.palette.accent, tap, composer);
                }
                break;
            }
            case 4: {
                ThemeChoice choice = (ThemeChoice) item;
                // Identity comparison: the row counts as chosen only if context is this very
                // ThemeChoice object.
                boolean selected = choice == context;
                // A chosen row reads "● " followed by the title, " — " and the subtitle, in the
                // accent colour. Other rows start with "○ " and use the plain text colour.
                LauncherUi.clickableText((selected ? "● " : "○ ") + choice.title + " — " + choice.subtitle,
                        selected ? LauncherUi.palette.accent : LauncherUi.palette.text, tap, composer);
                break;
            }
            default: {
                LauncherUi.column(composer, () -> {
                    // A CatalogModule is drawn as a card directly, and a ModuleListing through its
                    // catalog field. Anything else falls back to its text. Either card needs
                    // context to be a DownloadSource.
                    if (item instanceof CatalogModule) {
                        LauncherScreens.catalogModuleCard((DownloadSource) context, (CatalogModule) item, composer, 0);
                    } else if (item instanceof ModuleListing) {
                        LauncherScreens.catalogModuleCard((DownloadSource) context, ((ModuleListing) item).catalog, composer, 0);
                    } else {
                        LauncherUi.text(String.valueOf(item), LauncherUi.palette.text, composer);
                    }
                    LauncherUi.button("Details", tap, true, composer);
                });
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
