package app.launcher2;

import kotlin.Unit;

/** Heading over the recommended add-ons. */
public final class RecommendedHeading implements z4.f_2 {
    public final int columns;

    public RecommendedHeading(int columns) {
        this.columns = columns;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changed) {
        LauncherUi.text("RECOMMENDED", LauncherUi.palette.sectionLabel, (h0.p_2) composerArg);
        return Unit.INSTANCE;
    }
}
