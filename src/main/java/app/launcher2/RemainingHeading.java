/*
 * Composable content for the header over the other add-ons: invoke casts its second argument to
 * the composer and draws the fixed "MORE ADD-ONS" label in the palette's section-label colour,
 * then returns Unit.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Heading over the other add-ons. */
public final class RemainingHeading implements Function3 {
    public final int columns;
    public final boolean expanded;

    public RemainingHeading(int columns, boolean expanded) {
        this.columns = columns;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        LauncherUi.text("MORE ADD-ONS", LauncherUi.palette.sectionLabel, (h0.p_2) composerArg);
        return Unit.INSTANCE;
    }
}
