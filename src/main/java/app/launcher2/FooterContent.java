/*
 * Composable footer for the module list: it draws title as one muted line, and with a null title
 * it draws nothing but still returns Unit.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Closing line of the module list. */
public final class FooterContent implements Function3 {
    public final Object scrollState;
    public final int padding;
    public final String title;

    public FooterContent(Object scrollState, int padding, String title) {
        this.scrollState = scrollState;
        this.padding = padding;
        this.title = title;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        if (title != null) {
            LauncherUi.text(title, LauncherUi.palette.muted, (h0.p_2) composerArg);
        }
        return Unit.INSTANCE;
    }
}
