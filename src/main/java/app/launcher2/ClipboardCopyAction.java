/*
 * Copies one field of an AccountUiState to the clipboard when invoked, by calling
 * LauncherComposables.copyToClipboard with the context, the shared h0.z0_2 state and a fixed
 * label. The int given at construction selects the field, and invoke always returns Unit.INSTANCE.
 */
package app.launcher2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Copy callback. caseIndex picks which AccountUiState field goes to the clipboard and the label
 * passed with it. The fields are read when invoke() runs, not when this is built.
 */
public final class ClipboardCopyAction implements Function0 {
    public final int caseIndex;
    public final AccountUiState source;
    public final Context context;
    /**
     * Handed unchanged to every copyToClipboard call, so all copy actions built with the same
     * instance share it.
     */
    public final h0.z0_2 clipboardState;

    /**
     * No argument is checked here; a null accountUiState only fails later, when invoke reads a
     * field from it.
     */
    public ClipboardCopyAction(AccountUiState accountUiState, Context context, h0.z0_2 mutableState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = accountUiState;
        this.context = context;
        this.clipboardState = mutableState;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        h0.z0_2 mutableState = this.clipboardState;
        Context context = this.context;
        switch (caseIndex) {
            case 0:
                AccountUiState accountUiState = this.source;
                LauncherComposables.copyToClipboard(context, mutableState, "install code", accountUiState.installCode);
                break;
            case 1:
                AccountUiState accountUiState2 = this.source;
                // Only case 1 copies a composed value rather than a single field: launcherType
                // "Standard" with passVersion 3 yields "Standard pass v3".
                String launcherType = accountUiState2.launcherType + " pass v" + accountUiState2.passVersion;
                LauncherComposables.copyToClipboard(context, mutableState, "launcher type", launcherType);
                break;
            case 2:
                AccountUiState accountUiState3 = this.source;
                LauncherComposables.copyToClipboard(context, mutableState, "app security code", accountUiState3.appSecurityCode);
                break;
            case 3:
                AccountUiState accountUiState4 = this.source;
                LauncherComposables.copyToClipboard(context, mutableState, "restore code", accountUiState4.restoreCode);
                break;
            case 4:
                AccountUiState accountUiState5 = this.source;
                LauncherComposables.copyToClipboard(context, mutableState, "phone code", accountUiState5.phoneCode);
                break;
            // Catches 5 and every other value, negatives included, so an out-of-range index copies
            // the support code instead of failing.
            default:
                AccountUiState accountUiState6 = this.source;
                LauncherComposables.copyToClipboard(context, mutableState, "support code", accountUiState6.supportCode);
                break;
        }
        return Unit.INSTANCE;
    }
}
