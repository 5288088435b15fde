package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The back bar at the top of a secondary list, by kind: 0 the add-on detail screen, 7 the
 * account screen, 9 the access vault, 10 the about screen, 15 the file list.
 */
public final class ContentFactory implements Function3 {
    public final Function0 onBack;
    public final int kind;

    public ContentFactory(Function0 onBack, int kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        String title;
        switch (kind) {
            case 7:
                title = "Account";
                break;
            case 9:
                title = "Access vault";
                break;
            case 10:
                title = "About";
                break;
            case 15:
                title = "Files";
                break;
            default:
                title = "Add-on";
                break;
        }
        LauncherUi.row(composer, () -> {
            LauncherUi.button("Back", onBack, true, composer);
            LauncherUi.text(title, LauncherUi.palette.text, composer);
        });
        return Unit.INSTANCE;
    }
}
