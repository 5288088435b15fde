package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import activityresult.ActivityResult;

import app.launcher2.AddonUpdateState;
import app.launcher2.LauncherUpdateState;

import com.lormelin.hub.LauncherActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * What the diagnostics screen does: root launch and crash reports (view, save to a picked file and
 * open the issue page, share, clear) and the add-on / launcher update reports copied to the
 * clipboard.
 */
public final class Diagnostics {
    /** The issue page a saved report is filed on. */
    static final String ISSUES = "https://github.com/example-user/example-launcher/issues";

    private Diagnostics() {
    }

    /** The saved root launch and crash reports, newest first. */
    public static List<?> reports(Context context) {
        return new ItemRepository(context).loadReports(context);
    }

    /**
     * Asks Android's document picker where to save the full report. The answer comes back through
     * browseLauncher (InstallResultHandler 2), which calls {@link #onDocumentPicked}.
     */
    public static void save(LauncherActivity activity, LaunchDiagnosticReport report) {
        activity.getViewModel().pendingReport = report;
        activity.browseLauncher.launch(new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType("text/plain").putExtra(Intent.EXTRA_TITLE, "Jester-root-crash-" + report.id + ".txt"));
    }

    /** True when the result was the document picked for a report (consumed here). */
    static boolean onDocumentPicked(LauncherActivity activity, Object result) {
        LauncherViewModel vm = activity.getViewModel();
        LaunchDiagnosticReport report = vm.pendingReport;
        if (report == null) {
            return false;
        }
        vm.pendingReport = null;
        Intent data = result instanceof ActivityResult ? ((ActivityResult) result).getData() : null;
        Uri uri = data != null ? data.getData() : null;
        // No document: the picker was closed and nothing is written.
        if (uri != null) {
            Context context = activity.getApplicationContext();
            vm.launch((Function2<Object, Object, Object>) (scope, completion) -> {
                new LauncherActionLambda(context, uri, report.text, null, 8).invoke(scope, completion);
                activity.runOnUiThread(() -> activity.openWebLink(ISSUES));
                return Unit.INSTANCE;
            });
        }
        return true;
    }

    /** Shares the full report as a text file through Android's share sheet. */
    public static void share(LauncherActivity activity, LaunchDiagnosticReport report) {
        activity.getViewModel().launch(new LauncherActionLambda(new ItemRepository(activity), activity, report, null, 10));
    }

    /** Drops every saved report of the package. */
    public static void clear(LauncherActivity activity, String packageName) {
        activity.getViewModel().launch(new LauncherActionLambda(new ItemRepository(activity), activity, packageName, null, 11));
    }

    /** The launcher update report: headline, target release, status and the flow's log. */
    public static String launcherUpdateReport(LauncherUpdateState state) {
        String target = state.version != null ? "\nRelease: " + state.version + " (" + state.build + ")" : "";
        return report("Sample Studio launcher update diagnostics" + target, state.statusMessage, state.detailMessage,
                state.log);
    }

    /** The add-on update report: headline, the add-on and release, status and the flow's log. */
    public static String addOnUpdateReport(AddonUpdateState state) {
        String target = state.name != null ? "\nAdd-on: " + state.name + (state.version != null ? " " + state.version : "") : "";
        return report("Pivot Launcher add-on update diagnostics" + target, state.headline, state.message, state.log);
    }

    /** Copies a report to the clipboard and says so ("Diagnostics copied"). */
    public static void copy(Context context, String label, String report) {
        new ActionTask(context, label, report, 5).invoke();
    }

    private static String report(String headline, String status, String detail, List<?> log) {
        StringBuilder text = new StringBuilder(headline);
        if (status != null) {
            text.append("\nStatus: ").append(status);
        }
        if (detail != null) {
            text.append("\n").append(detail);
        }
        for (Object line : log != null ? log : List.of()) {
            text.append("\n- ").append(line);
        }
        return text.toString();
    }
}
