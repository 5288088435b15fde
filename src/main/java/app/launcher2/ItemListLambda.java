/*
 * Draws one line that counts the groups in sections, in the section-label colour.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.List;

/** Heading of a selection list (kind 2): how many groups it has. */
public final class ItemListLambda implements Function3 {
    public final int kind;
    public final List sections;

    public ItemListLambda(int kind, List sections) {
        this.kind = kind;
        this.sections = sections;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        int count = sections.size();
        // Exactly one group reads "1 group". Any other count, zero included, takes the plural,
        // e.g. "0 groups" or "3 groups".
        LauncherUi.text(count == 1 ? "1 group" : count + " groups", LauncherUi.palette.sectionLabel, (h0.p_2) composerArg);
        return Unit.INSTANCE;
    }
}
