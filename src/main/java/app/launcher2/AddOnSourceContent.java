/*
 * Draws one of two install-step screens chosen by variant: variant 0 shows the source content of a
 * ready step, and any other value shows a progress screen for a step still being prepared.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.UiComposer;

public final class AddOnSourceContent implements Function2 {
    public final int variant;
    public final InstallStep step;

    public AddOnSourceContent(InstallStep step, int variant) {
        this.variant = variant;
        this.step = step;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        switch (variant) {
            case 0:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Variant 0 requires step to be a ReadyStep; any other type fails the cast
                    // with a ClassCastException.
                    ReadyStep ready = (ReadyStep) this.step;
                    AddOnUi.sourceContent(ready.details, composer, 8);
                }
                break;
            default:
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Every other variant requires a PreparingStep; the progress subtitle is the
                    // add-on's display name taken from its requirements.
                    PreparingStep preparing = (PreparingStep) this.step;
                    String addOnName = preparing.item.addOn.requirements.displayName;
                    AddOnUi.progressScreen("Browse add-ons", addOnName, "Preparing install details…", composer, 390);
                }
                break;
        }
        
        return Unit.INSTANCE;
    }
}
