package app.launcher;

import activityresult.ActivityResultCallback;

import app.launcher2.AddOnState;
import app.launcher2.ModuleListing;

import com.lormelin.hub.LauncherActivity;

/**
 * The activity's result callbacks, one per launcher: 0 the setup's uninstall or install screen,
 * 1 storage access, 2 the migration uninstall or a report's document, 3 a shell uninstall, 4 the unknown-sources
 * setting. Android's answer is read from the device state (is the package there or gone) rather
 * than the result code, which installers do not report reliably.
 */
public final class InstallResultHandler implements ActivityResultCallback {
    public final LauncherActivity activity;
    public final int which;

    public InstallResultHandler(LauncherActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onActivityResult(Object result) {
        LauncherActivity activity = this.activity;
        switch (which) {
            case 0: {
                InstallPlan plan = activity.pendingGame;
                if (plan == null) {
                    return;
                }
                if (activity.installState == InstallStage.WAITING_FOR_UNINSTALL) {
                    // The conflicting package has to be gone before the prepared one goes in.
                    if (activity.isPackageInstalled(plan.packageName)) {
                        LauncherActivity.failSetup$default(activity,
                                "The installed game must be removed before installing this setup.", null, false, 6);
                    } else {
                        activity.installState = InstallStage.IDLE;
                        activity.commitInstall(plan);
                    }
                } else {
                    activity.checkInstallResult(false);
                }
                return;
            }
            case 1:
                activity.getViewModel().refreshState();
                return;
            case 2: {
                // The same launcher returns the document picked for a diagnostics report.
                if (Diagnostics.onDocumentPicked(activity, result)) {
                    return;
                }
                AddOnState target = activity.migrationTarget;
                if (target != null) {
                    boolean removed = !activity.isPackageInstalled(target.meta.packageName);
                    activity.onMigrationResult(target, removed,
                            removed ? null : "The previous " + target.meta.label + " patch is still installed.");
                }
                return;
            }
            case 3: {
                AddOnState target = activity.uninstallTarget;
                if (target != null) {
                    boolean removed = !activity.isPackageInstalled(target.meta.packageName);
                    activity.onShellUninstallResult(target, removed, null);
                }
                return;
            }
            default: {
                UpdateSource request = activity.unknownSourcesRequest;
                activity.unknownSourcesRequest = null;
                if (request == null || !activity.getPackageManager().canRequestPackageInstalls()) {
                    return;
                }
                resume(activity, request);
            }
        }
    }

    /** Continues the flow that needed permission to install apps. */
    static void resume(LauncherActivity activity, UpdateSource request) {
        ModuleListing shell = activity.pendingShell;
        switch (request) {
            case LAUNCHER_UPDATE:
                activity.getViewModel().installLauncherUpdate();
                break;
            case ORIGINAL_GAME:
            case APKPURE_GAME:
                if (shell != null) {
                    activity.pendingShell = null;
                    activity.getViewModel().downloadGame(shell, request == UpdateSource.APKPURE_GAME);
                }
                break;
            default:
                if (activity.pendingGame != null) {
                    activity.startSetup(activity.pendingGame);
                }
        }
    }
}
