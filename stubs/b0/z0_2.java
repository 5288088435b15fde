// Launcher changelog list item: "version · Build n" over the release notes.
package b0;

import app.launcher3.LauncherChangelogEntry;
import kotlin.jvm.functions.Function4;
import java.util.List;

public final class z0_2 implements Function4<Object, Object, Object, Object, Object> {
    private final List<?> items;

    public z0_2(int kind, List<?> items) {
        this.items = items;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        LauncherChangelogEntry entry = (LauncherChangelogEntry) items.get((Integer) index);
        String notes = entry.notes == null || entry.notes.isBlank()
                ? "Includes launcher improvements and reliability fixes." : entry.notes;
        d0.u2_2.b(entry.version + " \u00b7 Build " + entry.build, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                0, null, null, composer, 0, 0, 0);
        d0.u2_2.b(notes, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
