/*
 * Draws one labelled code row of the account screen with a copy button. It picks the label and the
 * value from AccountUiState by kind and passes the same kind on to ClipboardCopyAction.
 */
package app.launcher2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * One code row of the account screen, by kind: 0 install code, 1 launcher type, 2 app security
 * code, 3 restore code, 4 phone code, 5 support code. Copy puts the code on the clipboard.
 */
public final class AccountLambda implements Function3 {
    public final AccountUiState account;
    public final Context context;
    public final h0.z0_2 copiedState;
    public final int kind;

    public AccountLambda(AccountUiState account, Context context, h0.z0_2 copiedState, int kind) {
        this.account = account;
        this.context = context;
        this.copiedState = copiedState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        String label;
        String value;
        // Any kind outside 0 to 4 falls through to the support code. The install code and the
        // support code both read installationId, so kinds 0 and 5 show the same value.
        switch (kind) {
            case 0:
                label = "Install code";
                value = account.installCode;
                break;
            case 1:
                label = "Launcher type";
                // Example: launcherType "grant" with passVersion 4 gives "grant pass v4". Because
                // this value is built by concatenation it is never null, so this row always shows
                // it and its Copy button is enabled.
                value = account.launcherType + " pass v" + account.passVersion;
                break;
            case 2:
                label = "App security code";
                value = account.appSecurityCode;
                break;
            case 3:
                label = "Restore code";
                value = account.restoreCode;
                break;
            case 4:
                label = "Phone code";
                value = account.phoneCode;
                break;
            default:
                label = "Support code";
                value = account.supportCode;
                break;
        }
        // The row reads as copied when copiedState holds this row's label, compared without regard
        // to case. A null state becomes the string "null" and matches no label.
        boolean copied = label.equalsIgnoreCase(String.valueOf(copiedState.getValue()));
        LauncherUi.column(composer, () -> {
            LauncherUi.text(label.toUpperCase(java.util.Locale.ROOT), LauncherUi.palette.sectionLabel, composer);
            // A null code is shown as "Unavailable" and disables Copy.
            LauncherUi.text(value == null ? "Unavailable" : value, LauncherUi.palette.text, composer);
            LauncherUi.button(copied ? "Copied" : "Copy", new ClipboardCopyAction(account, context, copiedState, kind), value != null, composer);
        });
        return Unit.INSTANCE;
    }
}
