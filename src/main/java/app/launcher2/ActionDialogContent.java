/*
 * Draws either an action row or an action card from a stored model and three callbacks, chosen by
 * the kind given at construction. The first call argument is cast to the composer, and the second
 * is only null-checked as an Integer. Both branches read the same fields, so the model must match
 * the kind.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionDialogContent implements Function2 {
    public final Object model;

    public final boolean loadImages;

    public final Function0 onPrimary;

    public final Function0 onSecondary;

    public final Function0 onTertiary;

    public final int kind;

    public ActionDialogContent(Object model, boolean loadImages, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, int flags, int kind) {
        this.kind = kind;
        this.model = model;
        this.loadImages = loadImages;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Kind 0 expects an ActionRowModel; every other kind casts the model to ActionCardModel,
        // so a model that does not match its kind throws ClassCastException here.
        switch (this.kind) {
            case 0: {
                ActionRowModel model = (ActionRowModel) this.model;
                h0.p_2 composer = (h0.p_2) o;
                ((Integer) o1).getClass();
                // The changed value passed on comes from the constant 1, not from the incoming
                // integer.
                int changed = h0.d_2.W(1);
                LauncherUi.ActionRow(model, this.loadImages, this.onPrimary, this.onSecondary, this.onTertiary, composer, changed);
                break;
            }
            default: {
                ActionCardModel model = (ActionCardModel) this.model;
                h0.p_2 composer = (h0.p_2) o;
                ((Integer) o1).getClass();
                int changed = h0.d_2.W(1);
                LauncherUi.ActionCard(model, this.loadImages, this.onPrimary, this.onSecondary, this.onTertiary, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
