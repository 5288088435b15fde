/*
 * Supplies the title or the body text of a confirmation for restoring the original game files,
 * with restoresBundle choosing between a managed bundle and a patched library. Variant 0 gives the
 * title; any other value gives the body.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.UiComposer;
import text.TextViews;

public final class RestoreConfirmDialog implements Function2 {
    public final boolean restoresBundle;
    public final int variant;

    public RestoreConfirmDialog(int variant, boolean restoresBundle) {
        this.variant = variant;
        this.restoresBundle = restoresBundle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        UiComposer composer = (UiComposer) composerArg;
        switch (variant) {
            case 0:
                // Skips only when bits 0 and 1 of changedArg equal 2 and the composer can skip;
                // for example, 2 skips, while 0 or 3 draws.
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Both text calls pass the same default style arguments, so the title and the
                    // body differ only in their strings.
                    TextViews.text(restoresBundle ? "Restore original bundle?" : "Restore original library?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            default:
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The bundle text describes restoring a verified backup, and the library text
                    // describes removing a temporary patched-library mount; both say game data is
                    // kept.
                    TextViews.text(restoresBundle ? "This stops the game and restores its verified original managed bundle from backup. Game data is kept." : "This stops the game and removes the temporary patched-library mount. Your untouched Google Play library becomes active again; game data is kept.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
        }
        
        return Unit.INSTANCE;
    }
}
