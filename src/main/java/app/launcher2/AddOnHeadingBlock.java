/*
 * Defers a call to the progress screen with a captured title, subtitle and detail, so the screen
 * can be drawn again later with the same text.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeHelpers;
import runtime.UiComposer;

public final class AddOnHeadingBlock implements Function2 {
    public final String title;
    public final String subtitle;
    public final String detail;
    public final int changed;

    public AddOnHeadingBlock(int changed, String title, String subtitle, String detail) {
        this.changed = changed;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // The incoming changedArg is not read; the stored flags, with bit 0 set, are passed
        // through updateFlags instead.
        AddOnUi.progressScreen(this.title, this.subtitle, this.detail, composer, ComposeHelpers.updateFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
