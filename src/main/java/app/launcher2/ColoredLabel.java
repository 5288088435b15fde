package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Label of the report card's button (kind 1), in the card's title colour. */
public final class ColoredLabel implements Function3 {
    public final CardColors colors;
    public final int kind;

    public ColoredLabel(CardColors colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        LauncherUi.text("Show report", colors.titleColor, (h0.p_2) composer);
        return Unit.INSTANCE;
    }
}
