package app.launcher2;

import app.launcher3.ModuleChangelog;
import kotlin.jvm.functions.Function3;

/** Summary at the top of an add-on's history (kind 6): the archive header of ComposeLambdaDispatcher. */
public final class ModuleSummary implements Function3 {
    public final int kind;
    public final ModuleChangelog changelog;

    public ModuleSummary(int kind, ModuleChangelog changelog) {
        this.kind = kind;
        this.changelog = changelog;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        return new ComposeLambdaDispatcher(kind, changelog).invoke(scope, composerArg, changed);
    }
}
