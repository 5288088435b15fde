package app.launcher;

import app.launcher3.ModuleChangelog;
import app.launcher3.ModuleChangelogEntry;
import kotlin.jvm.functions.Function1;

/**
 * Key of a release row in an add-on's history: the module slug with the release build.
 */
public final class ModuleKeyFunction implements Function1<Object, Object> {
    public final int kind;
    public final ModuleChangelog changelog;

    public ModuleKeyFunction(int kind, ModuleChangelog changelog) {
        this.kind = kind;
        this.changelog = changelog;
    }

    @Override
    public Object invoke(Object entry) {
        return changelog.slug + ":" + ((ModuleChangelogEntry) entry).build;
    }
}
