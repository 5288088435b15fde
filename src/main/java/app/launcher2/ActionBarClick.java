/*
 * Handles a tap on a module's action button, with the busy flag as a guard. A tap while the flag
 * is true does nothing. Otherwise the flag is set, the dialog state is reset and shown, and then
 * the stored action runs.
 */
package app.launcher2;

import android.content.Context;
import app.launcher.ItemRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click of a module's action button: unless work is already running, it marks the module busy,
 * shows the action dialog on its first page and runs the action stored in onAction.
 */
public final class ActionBarClick implements Function0 {
    public final o5.c_2 host;
    public final h0.z0_2 busyState;
    public final h0.d1_2 dialogState;
    public final ItemRepository repository;
    public final Context context;
    public final String itemId;
    public final h0.z0_2 onAction;
    public final h0.z0_2 visibleState;
    public final h0.z0_2 onCancelAction;
    public final h0.z0_2 onRetryAction;
    public final h0.z0_2 onOpenAction;
    public final h0.z0_2 onDismissAction;
    public final h0.z0_2 onFinishAction;

    public ActionBarClick(o5.c_2 host, h0.z0_2 busyState, h0.d1_2 dialogState, ItemRepository repository, Context context, String itemId,
            h0.z0_2 onAction, h0.z0_2 visibleState, h0.z0_2 onCancelAction, h0.z0_2 onRetryAction, h0.z0_2 onOpenAction,
            h0.z0_2 onDismissAction, h0.z0_2 onFinishAction) {
        this.host = host;
        this.busyState = busyState;
        this.dialogState = dialogState;
        this.repository = repository;
        this.context = context;
        this.itemId = itemId;
        this.onAction = onAction;
        this.visibleState = visibleState;
        this.onCancelAction = onCancelAction;
        this.onRetryAction = onRetryAction;
        this.onOpenAction = onOpenAction;
        this.onDismissAction = onDismissAction;
        this.onFinishAction = onFinishAction;
    }

    @Override
    public final Object invoke() {
        // Boolean.TRUE.equals treats a null busy value as not busy.
        if (Boolean.TRUE.equals(busyState.getValue())) {
            return Unit.INSTANCE;
        }
        // Set before the action runs, so a second tap that arrives during the action returns
        // early; this method never clears the flag again.
        busyState.setValue(Boolean.TRUE);
        dialogState.h(0);
        visibleState.setValue(Boolean.TRUE);
        // The action is read from state at tap time, so the latest stored callback runs. A value
        // that is not a Function0, including null, is skipped, while the busy and visible flags
        // stay set.
        Object action = onAction.getValue();
        if (action instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<?>) action).invoke();
        }
        return Unit.INSTANCE;
    }
}
