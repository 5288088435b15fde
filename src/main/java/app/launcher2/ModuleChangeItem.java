/*
 * Draws the release at a given list index as one history row. A heading gives the version and
 * build, and below it the entry's notes are shown with a fallback text.
 */
package app.launcher2;

import app.launcher3.ModuleChangelogEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import java.util.List;

/** One release of an add-on's history; the installed build is marked. */
public final class ModuleChangeItem implements Function4 {
    public final List entries;
    public final long installedBuild;

    public ModuleChangeItem(List entries, long installedBuild) {
        this.entries = entries;
        this.installedBuild = installedBuild;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        ModuleChangelogEntry entry = (ModuleChangelogEntry) entries.get(((Number) index).intValue());
        // Builds are compared for exact equality. For example, build 42 with installedBuild 42
        // adds " · installed" and switches the heading to the accent colour.
        boolean installed = entry.build == installedBuild;
        LauncherUi.column(composer, () -> {
            LauncherUi.text(entry.version + " · Build " + entry.build + (installed ? " · installed" : ""),
                    installed ? LauncherUi.palette.accent : LauncherUi.palette.text, composer);
            // The second argument is the fallback text handed to showReleaseNotes together with
            // the entry's notes.
            LauncherUi.showReleaseNotes(entry.notes, "Maintenance and reliability improvements.", composer, 0);
        });
        return Unit.INSTANCE;
    }
}
