/*
 * Implements a two-argument function of an h0.p_2 and an Integer change mask that either takes the
 * skip path or builds an action bar entry. On the full path it reads busyState for the enabled
 * flag and keeps one ActionBarClick in the composer across calls. It hands that click, the flag
 * and a label built from ActionBarLabel to d0.c2_2.d. The click captures every state holder and
 * callback held here, but only host, repository, context and itemId decide when it is rebuilt.
 */
package app.launcher2;

import android.content.Context;
import app.launcher.ItemRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModuleActionBar implements Function2 {
    public final o5.c_2 host;
    public final ItemRepository repository;
    public final Context context;
    public final String itemId;
    public final h0.z0_2 busyState;
    public final h0.d1_2 dialogState;
    public final h0.z0_2 onAction;
    public final h0.z0_2 visibleState;
    public final h0.z0_2 onCancelAction;
    public final h0.z0_2 onRetryAction;
    public final h0.z0_2 onOpenAction;
    public final h0.z0_2 onDismissAction;
    public final h0.z0_2 onFinishAction;
    public final LauncherPalette palette;

    public ModuleActionBar(o5.c_2 host, ItemRepository repository, Context context, String itemId, h0.z0_2 busyState,
            h0.d1_2 dialogState, h0.z0_2 onAction, h0.z0_2 visibleState, h0.z0_2 onCancelAction,
            h0.z0_2 onRetryAction, h0.z0_2 onOpenAction, h0.z0_2 onDismissAction, h0.z0_2 onFinishAction,
            LauncherPalette palette) {
        this.host = host;
        this.repository = repository;
        this.context = context;
        this.itemId = itemId;
        this.busyState = busyState;
        this.dialogState = dialogState;
        this.onAction = onAction;
        this.visibleState = visibleState;
        this.onCancelAction = onCancelAction;
        this.onRetryAction = onRetryAction;
        this.onOpenAction = onOpenAction;
        this.onDismissAction = onDismissAction;
        this.onFinishAction = onFinishAction;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        h0.p_2 composer = (h0.p_2) composerObject;
        // nothing changed: skip recomposition
        if ((((Integer) changedObject).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            h0.z0_2 busyState = this.busyState;
            // A true busyState gives enabled false and a false one gives true; the cast unboxes,
            // so busyState must hold a non-null Boolean.
            boolean enabled = !(Boolean) busyState.getValue();
            o5.c_2 host = this.host;
            boolean hostChanged = composer.h(host);
            ItemRepository repository = this.repository;
            // The non-short-circuit | makes all four composer.h and composer.f calls run on every
            // pass, even after an earlier one has reported a change.
            boolean repositoryChanged = hostChanged | composer.h(repository);
            Context context = this.context;
            boolean contextChanged = repositoryChanged | composer.h(context);
            String itemId = this.itemId;
            boolean anyChanged = contextChanged | composer.f(itemId);
            Object onClick = composer.I();
            // A new ActionBarClick is built and stored with composer.b0 when any of the four
            // inputs changed or composer.I() returned h0.l_2.a. Otherwise the stored click is
            // reused, so a change to busyState, dialogState or the callbacks alone does not
            // replace it.
            if (anyChanged || onClick == h0.l_2.a) {
                ActionBarClick click = new ActionBarClick(host, busyState, dialogState, repository, context, itemId,
                        this.onAction, visibleState, onCancelAction, onRetryAction, onOpenAction,
                        this.onDismissAction, onFinishAction);
                composer.b0(click);
                onClick = click;
            }
            d0.c2_2.d((Function0) onClick, null, enabled, null, null, null,
                    p0.f_2.b(613437167, new ActionBarLabel(palette, 2), composer), composer, 805306368, 506);
        }
        return Unit.INSTANCE;
    }
}
