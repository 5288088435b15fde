/*
 * Composable content that casts its second argument to the composer and draws the fixed
 * "RECOMMENDED" label in the palette's section-label colour, then returns Unit.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Heading over the recommended add-ons. */
public final class RecommendedHeading implements Function3 {
    public final int columns;

    public RecommendedHeading(int columns) {
        this.columns = columns;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        LauncherUi.text("RECOMMENDED", LauncherUi.palette.sectionLabel, (h0.p_2) composerArg);
        return Unit.INSTANCE;
    }
}
