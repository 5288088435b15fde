package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A text as composable content (button label or list item). Kind 0 is a plain label; kind 1 is
 * the heading of a linked text, whose spans follow as their own items.
 */
public final class TextContent implements Function3 {
    public final int kind;
    public final String text;
    public final Function1 onLink;

    public TextContent(int kind, String text, Function1 onLink) {
        this.kind = kind;
        this.text = text;
        this.onLink = onLink;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        if (text != null && !text.isEmpty()) {
            LauncherUi.text(text, kind == 1 ? LauncherUi.palette.text : 0L, composer);
        }
        return Unit.INSTANCE;
    }
}
