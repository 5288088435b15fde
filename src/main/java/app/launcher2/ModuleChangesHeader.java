/*
 * Draws the release count above an add-on's history list, using the size of entries as the only
 * input to the text.
 */
package app.launcher2;

import app.launcher3.ModuleChangelog;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import java.util.List;

/** Heading over the release list of an add-on's history (kind 7), with the release count. */
public final class ModuleChangesHeader implements Function3 {
    public final h0.z0_2 scrollState;
    public final List entries;
    public final ModuleChangelog changelog;
    public final int kind;

    public ModuleChangesHeader(h0.z0_2 scrollState, List entries, ModuleChangelog changelog, int kind) {
        this.scrollState = scrollState;
        this.entries = entries;
        this.changelog = changelog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        int count = entries.size();
        // Only a count of exactly one takes the singular. Zero gives "0 RELEASES" and 5 gives "5
        // RELEASES".
        LauncherUi.text(count == 1 ? "1 RELEASE" : count + " RELEASES", LauncherUi.palette.sectionLabel, composer);
        return Unit.INSTANCE;
    }
}
