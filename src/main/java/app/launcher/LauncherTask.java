package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Click actions of the launcher's dialogs; variant selects which one runs, and the four slots hold
 * what that variant reads.
 */
public final class LauncherTask implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int variant;

    public LauncherTask(Object first, Object second, Object third, Object fourth, int variant) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.variant = variant;
    }

    /** Runs the action (the body of a Callable that wraps it). */
    public final Object execute() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        if (variant == 4) {
            // Remove the chosen add-ons, then close the confirmation and leave selection.
            ((Function1) second).invoke((List) first);
            ((h0.z0_2) third).setValue(Boolean.FALSE);
            ((h0.z0_2) fourth).setValue(Boolean.FALSE);
        } else {
            // Open the report as a new issue in the browser. first: the report dialog is shown
            // (closed once the page opens); fourth: opening the page failed.
            Context context = (Context) second;
            LaunchDiagnosticReport report = (LaunchDiagnosticReport) third;
            boolean failed = false;
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(IssueLinks.buildIssueReport(report)))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                ((h0.z0_2) first).setValue(Boolean.FALSE);
            } catch (RuntimeException e) {
                failed = true;
            }
            ((h0.z0_2) fourth).setValue(Boolean.valueOf(failed));
        }
        return Unit.INSTANCE;
    }
}
