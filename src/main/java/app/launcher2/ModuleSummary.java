package app.launcher2;

import app.launcher3.ModuleChangelog;

/** Summary at the top of an add-on's history (kind 6): title, game version and current build. */
public final class ModuleSummary implements z4.f_2 {
    public final int kind;
    public final ModuleChangelog changelog;

    public ModuleSummary(int kind, ModuleChangelog changelog) {
        this.kind = kind;
        this.changelog = changelog;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        LauncherUi.column(composer, () -> {
            if (changelog == null) {
                LauncherUi.text("Loading verified release history…", LauncherUi.palette.muted, composer);
                return;
            }
            LauncherUi.text(changelog.title, LauncherUi.palette.text, composer);
            if (changelog.gameVersion != null) {
                LauncherUi.text("Game version " + changelog.gameVersion, LauncherUi.palette.muted, composer);
            }
            LauncherUi.text("Installed build " + changelog.currentBuild, LauncherUi.palette.muted, composer);
        });
        return m4.k_2.a;
    }
}
