/*
 * Holds up to four captured values and, when invoked with a composer and a change mask, passes
 * them on to one of four composables chosen by the variant field. Variant 0 shows the download
 * sheet, 1 the update dialog and 2 the update flow; any other value draws a button whose click
 * handler is remembered between calls. The generic fields are reused by position, so their names
 * do not say which role they play in each branch.
 */
package app.launcher2;

import app.launcher.LauncherTask;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

/**
 * Implements Function2 so an instance can be passed as a two-argument content function.
 */
public final class UpdateSheetContent implements Function2 {
    public final int variant;
    public final Object state;
    public final Object extra;
    public final Object modifier;
    public final Object action;

    /**
     * The caller picks the variant; 1 casts state to LauncherUpdateState and 2 to UpdateFlowState,
     * and the three callbacks are taken from action, extra and modifier.
     */
    public UpdateSheetContent(Object state, Function0 action, Function extra, Function0 modifier, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.action = action;
        this.extra = extra;
        this.modifier = modifier;
    }

    /**
     * List form with variant fixed at 3: extra is the callback, and the two h0.z0_2 values are
     * kept in modifier and action.
     */
    public UpdateSheetContent(List state, Function1 extra, h0.z0_2 modifier, h0.z0_2 action) {
        this.variant = 3;
        this.state = state;
        this.extra = extra;
        this.modifier = modifier;
        this.action = action;
    }

    public UpdateSheetContent(DownloadSource state, ApkEntry extra, t0.q_2 modifier, Function0 action, int changed) {
        this.variant = 0;
        this.state = state;
        this.extra = extra;
        this.modifier = modifier;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object action = this.action;
        Object modifier = this.modifier;
        Object extra = this.extra;
        Object state = this.state;
        switch (variant) {
            case 0:
                {
                    DownloadSource downloadSource = (DownloadSource) state;
                    ApkEntry apk = (ApkEntry) extra;
                    t0.q_2 sheetModifier = (t0.q_2) modifier;
                    Function0 onClick = (Function0) action;
                    h0.p_2 composer = (h0.p_2) composerArg;
                    // changedArg is ignored in this branch; the mask passed on comes from h0.d_2.W
                    // with a fixed argument.
                    LauncherUi.showDownloadSheet(downloadSource, apk, sheetModifier, onClick, composer,
                            h0.d_2.W(65));
                    return unit;
                }
            case 1:
                {
                    LauncherUpdateState update = (LauncherUpdateState) state;
                    // action, extra and modifier become the first, second and third callbacks, in
                    // that order.
                    Function0 firstAction = (Function0) action;
                    Function0 secondAction = (Function0) extra;
                    Function0 thirdAction = (Function0) modifier;
                    h0.p_2 composer = (h0.p_2) composerArg;
                    LauncherUi.showUpdateDialog(update, firstAction, secondAction, thirdAction, composer,
                            h0.d_2.W(1));
                    return unit;
                }
            case 2:
                {
                    UpdateFlowState flowState = (UpdateFlowState) state;
                    Function0 firstAction = (Function0) action;
                    // In this branch extra carries a Function1, not a Function0 as in case 1.
                    Function1 callback = (Function1) extra;
                    Function0 secondAction = (Function0) modifier;
                    h0.p_2 composer = (h0.p_2) composerArg;
                    LauncherUi.showUpdateFlow(flowState, firstAction, callback, secondAction, composer,
                            h0.d_2.W(1));
                    return unit;
                }
            default:
                {
                    List items = (List) state;
                    Function1 callback = (Function1) extra;
                    h0.z0_2 firstState = (h0.z0_2) modifier;
                    h0.z0_2 secondState = (h0.z0_2) action;
                    h0.p_2 composer = (h0.p_2) composerArg;
                    // With mask 3, changed = 2 gives 2 & 3 = 2, so only N() runs if composer.z()
                    // holds; changed = 3 gives 3 and the button is drawn.
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        // Remembered click handler, recreated when the items or the callback change
                        boolean inputsChanged = composer.h(items) | composer.f(callback);
                        Object remembered = composer.I();
                        // The task is rebuilt when items or callback changed or the stored value
                        // equals h0.l_2.a; the two states are only captured at build time, so a
                        // new state alone does not rebuild it.
                        if (inputsChanged || remembered == h0.l_2.a) {
                            LauncherTask task = new LauncherTask(items, callback, firstState, secondState, 4);
                            // The new task is passed to b0, and remembered is updated so this call
                            // uses it too.
                            composer.b0(task);
                            remembered = task;
                        }
                        Function0 onClick = (Function0) remembered;
                        r.i0_2 defaultPadding = d0.s_2.a;
                        // The button takes its colors from alertColor and onAccent, and its label
                        // comes from ButtonLabel built over the same items.
                        d0.c2_2.b(onClick, null, false, null, d0.s_2.a(LauncherUi.alertColor,
                                LauncherUi.palette.onAccent, 0L, 0L, composer, 12), null, null, null,
                                p0.f_2.b(1485608401, new ButtonLabel(1, items), composer), composer, 805306368, 494);
                    }
                    return unit;
                }
        }
    }
}
