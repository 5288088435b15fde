/*
 * Runs one launcher step, chosen by a fixed action index, against a bound receiver: a StepTarget,
 * an InstallService, the LauncherActivity or the LauncherViewModel. invoke casts the receiver to
 * the type its branch expects and calls into it. Most LauncherViewModel branches read a
 * MutableStateFlow and write back a copy or a fresh default. Start/stop branches check whether
 * work is running: if idle they start it; if busy they enable a cancel Flag, then show either a
 * final cancelled state or an interim "Stopping safely" state. Every branch returns Unit.INSTANCE.
 */
package app.jester.install;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.launcher.InstallPlan;
import app.launcher.InstallRequester;
import app.launcher.InstallStage;
import app.launcher.LauncherActions;
import app.launcher.LauncherViewModel;
import app.launcher.TimedKey;
import app.launcher.Flag;
import app.launcher.UpdateSource;

import app.launcher2.AccountUiState;
import app.launcher2.ActionHandler;
import app.launcher2.AddOnUpdateAction;
import app.launcher2.AddOnMeta;
import app.launcher2.AddOnState;
import app.launcher2.AddonUpdateState;
import app.launcher2.CancelReason;
import app.launcher2.ChangelogUiState;
import app.launcher2.DownloadItem;
import app.launcher2.DownloadItemStatus;
import app.launcher2.DownloadState;
import app.launcher2.InstallPhase;
import app.launcher2.InstallUiState;
import app.launcher2.LauncherUpdateState;
import app.launcher2.PatchUiState;

import app.launcher3.InstallerSessionManager;
import app.launcher3.LauncherAccountIdentity;

import app.setup.InstallService;

import com.lormelin.hub.LauncherActivity;

import collections.LauncherListUtils;
import results.ResultUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Bound function reference whose {@link #action} index selects which operation runs on the receiver.
 */
public final class InstallStepTask extends FunctionReferenceImpl implements Function0 {
    /**
     * Read on every invoke call. An index with no case of its own falls into the default branch,
     * which treats the receiver as a LauncherViewModel.
     */
    public final int action;

    /**
     * All arguments except mode and action go to FunctionReferenceImpl unchanged. The action is
     * fixed for the lifetime of the instance and selects the branch in invoke.
     */
    public InstallStepTask(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int mode, int action) {
        // The receiver given here is the object each branch casts and acts on. Its runtime type
        // must match what the chosen action expects, or invoke throws ClassCastException.
        super(arity, receiver, owner, name, signature, flags);
        this.action = action;
    }

    /**
     * Dispatches on the action fixed at construction. Each branch returns Unit.INSTANCE, or a
     * local holding it, so callers only see side effects on the receiver.
     */
    @Override
    public final Object invoke() {
        switch (action) {
            // Runs execute on the receiver, cast to StepTarget.
            case 0: {
                ((StepTarget) receiver).execute();
                return Unit.INSTANCE;
            }
            // Runs the same execute call on a StepTarget receiver.
            case 1: {
                ((StepTarget) receiver).execute();
                return Unit.INSTANCE;
            }
            // Calls prepare and then start on the same InstallService. Any setup prepare does
            // happens before start runs.
            case 2: {
                InstallService target = (InstallService) this.receiver;
                target.prepare();
                target.start();
                return Unit.INSTANCE;
            }
            // Delegates cancellation to the InstallService receiver.
            case 3: {
                ((InstallService) this.receiver).cancel();
                return Unit.INSTANCE;
            }
            // Opens Android's uninstall confirmation. When an add-on migration target is set, that
            // path is taken. Otherwise the pending game plan is used, and it may skip the
            // uninstall and install directly. With neither set, the branch does nothing.
            case 4: {
                LauncherActivity target = (LauncherActivity) this.receiver;
                Unit unit = Unit.INSTANCE;
                // A non-null migrationTarget takes precedence, so pendingGame is not consulted
                // while a migration is pending.
                AddOnState shellState = target.migrationTarget;
                if (shellState != null) {
                    AddOnMeta meta = shellState.getMeta();
                    // Errors are cleared before the new status is shown, so an earlier error is
                    // not displayed next to the waiting message.
                    target.getViewModel().clearErrors();
                    LauncherViewModel model = target.getViewModel();
                    String label = meta.getLabel();
                    // The same title and text go to the status line and to the ActionHandler
                    // state, so both surfaces show the same prompt.
                    model.setStatus(
                            "Waiting for Android",
                            "Confirm the " + label
                                    + " uninstall. Its Browse add-ons requirements will open next."
                    );
                    model.actionHandlerState.setValue(new ActionHandler(
                            true,
                            "Waiting for Android",
                            "Confirm the " + label
                                    + " uninstall. Its Browse add-ons requirements will open next.",
                            false,
                            24
                    ));
                    Object launched;
                    try {
                        // ACTION_DELETE with a "package:" URI opens the system uninstaller for
                        // that package. For example, package name com.example.shell gives
                        // package:com.example.shell. EXTRA_RETURN_RESULT set to true asks Android
                        // to send the outcome back to the launcher that started it.
                        Intent intent = new Intent(
                                "android.intent.action.DELETE",
                                Uri.parse("package:" + meta.getPackageName())
                        ).putExtra("android.intent.extra.RETURN_RESULT", true);
                        // Any Throwable thrown before this returns is turned into a failure below
                        // instead of escaping invoke.
                        target.browseLauncher.launch(intent);
                        launched = unit;
                    } catch (Throwable ex) {
                        // Launch errors are captured as a Result.Failure instead of propagating.
                        // Only a non-null exceptionOrNull means the screen never opened.
                        launched = new Result.Failure(ex);
                    }
                    // Only a failed launch is reported here, as an unsuccessful migration with a
                    // user-facing message. After a successful launch nothing more happens in this
                    // branch; the uninstall outcome arrives through browseLauncher's result.
                    if (ResultUtils.exceptionOrNull(launched) != null) {
                        target.onMigrationResult(
                                shellState,
                                false,
                                "Android could not open the " + meta.getLabel() + " uninstall screen."
                        );
                    }
                } else {
                    // Reached only when no migration is pending. A null pendingGame leaves the
                    // branch with no effect.
                    InstallPlan game = target.pendingGame;
                    if (game != null) {
                        String installedName = game.getDisplayName();
                        String packageName = game.getPackageName();
                        target.getViewModel().clearErrors();
                        // The uninstall step is skipped if the plan does not require it or the
                        // package is not installed. For example, getRequiresUninstall true with
                        // the package absent still goes straight to commitInstall.
                        if (!game.getRequiresUninstall()
                                || !target.isPackageInstalled(packageName)) {
                            target.commitInstall(game);
                        } else {
                            target.getViewModel().setStatus(
                                    "Waiting for Android",
                                    "Confirm the " + installedName
                                            + " uninstall. Installation follows automatically."
                            );
                            // Holds Unit on success or a Result.Failure carrying the launch
                            // exception, so one exceptionOrNull check decides what comes next.
                            Object launched;
                            try {
                                Intent intent = new Intent(
                                        "android.intent.action.DELETE",
                                        Uri.parse("package:" + packageName)
                                ).putExtra("android.intent.extra.RETURN_RESULT", true);
                                // The stage is set before the uninstaller is launched, so it
                                // already reads WAITING_FOR_UNINSTALL if launch throws and
                                // failSetup runs.
                                target.installState = InstallStage.WAITING_FOR_UNINSTALL;
                                target.installResultLauncher.launch(intent);
                                launched = unit;
                            } catch (Throwable ex) {
                                launched = new Result.Failure(ex);
                            }
                            // A failed launch ends setup through failSetup with a message naming
                            // the game. The remaining arguments are passed as given.
                            if (ResultUtils.exceptionOrNull(launched) != null) {
                                LauncherActivity.failSetup(
                                        target,
                                        "Android could not open the " + installedName + " uninstall screen.",
                                        null,
                                        false,
                                        6
                                );
                            }
                        }
                    }
                }
                // Reached after either sub-path, or directly when neither migrationTarget nor
                // pendingGame is set.
                return unit;
            }
            // Cancels a pending add-on migration and reports that the game package was left
            // unchanged. Without a migration target, it restarts setup instead. Both paths end
            // with publish.
            case 5: {
                LauncherActivity target = (LauncherActivity) this.receiver;
                AddOnState shellState = target.migrationTarget;
                if (shellState != null) {
                    String gameLabel = shellState.getMeta().getLabel();
                    // A missing label falls back to "Game", so the message reads "Game wasn't
                    // changed".
                    if (gameLabel == null) gameLabel = "Game";
                    // The target is cleared and the migration job is cancelled and dropped, so no
                    // migration remains in progress after this branch.
                    target.migrationTarget = null;
                    Job cancellableJob = target.migrationJob;
                    if (cancellableJob != null) cancellableJob.cancel(null);
                    target.migrationJob = null;
                    target.getViewModel().clearErrors();
                    LauncherViewModel model2 = target.getViewModel();
                    final String message = gameLabel + " wasn't changed";
                    final String detail = "The previous patch remains installed. You can restore the official game whenever you're ready.";
                    // patchStatus is updated with a compare-and-set loop. If another writer
                    // changes the value between getValue and compareAndSet, the copy is rebuilt
                    // from the newer value instead of overwriting it.
                    MutableStateFlow patchStatus = model2.patchStatus;
                    Object expected;
                    PatchUiState current;
                    do {
                        Object value;
                        expected = value = patchStatus.getValue();
                        current = (PatchUiState) value;
                    } while (!patchStatus.compareAndSet(expected, PatchUiState.copy(
                            current,
                            false,
                            true,
                            false,
                            false,
                            false,
                            CancelReason.CANCELLED,
                            null,
                            null,
                            null,
                            null,
                            message,
                            detail,
                            LauncherViewModel.describeCancellation(
                                    current.getCancelKey(),
                                    "Setup cancelled before Android changed the package"
                            ),
                            20084
                    )));
                    // Mirrors the cancelled message in the ActionHandler state with the same title
                    // and detail as the patch status.
                    model2.actionHandlerState.setValue(new ActionHandler(
                            false,
                            gameLabel + " wasn't changed",
                            "The previous patch remains installed. You can restore the official game whenever you're ready.",
                            false,
                            25
                    ));
                    // Publishes after both state writes, so observers see the finished
                    // cancellation.
                    target.getViewModel().publish();
                } else {
                    // With no migration pending, setup restarts. publish follows so the restarted
                    // state is pushed out.
                    target.restartSetup();
                    target.getViewModel().publish();
                }
                return Unit.INSTANCE;
            }
            // Either restarts setup for a pending game, or stops an active package save and starts
            // the download again. With no active save job and no pending game, it does nothing.
            case 6: {
                LauncherActivity target = (LauncherActivity) this.receiver;
                Job cancellableJob = target.savePackageJob;
                // The save is only interrupted when its job exists, is still active and no game is
                // pending. A non-null pendingGame always takes the restart path, even while the
                // save job runs.
                if (cancellableJob == null || !cancellableJob.isActive()
                        || target.pendingGame != null) {
                    if (target.pendingGame != null) target.restartSetup();
                } else {
                    // The download restarts under the current patch name.
                    PatchUiState patch = (PatchUiState) target.getViewModel().patchState.getValue();
                    String name = patch.getPatchName();
                    // A name that is empty or only whitespace is replaced with "Game" before
                    // startDownload.
                    if (StringsKt.isBlank(name)) name = "Game";
                    // The job is cancelled and dropped, and installState returns to IDLE before
                    // errors are cleared and the new download begins.
                    cancellableJob.cancel(null);
                    target.savePackageJob = null;
                    target.installState = InstallStage.IDLE;
                    target.getViewModel().clearErrors();
                    target.getViewModel().startDownload(name, false);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ((LauncherViewModel) this.receiver).publish();
                return Unit.INSTANCE;
            }
            // Continues setup from a prepared package, or starts removal of a pending add-on.
            // Nothing runs while a save-package job is active or while a migration target is set.
            case 8: {
                LauncherActivity target = (LauncherActivity) this.receiver;
                Job savePrepared = target.savePackageJob;
                if (savePrepared == null || !savePrepared.isActive()) {
                    AddOnState shell = target.migrationTarget;
                    if (shell != null) return Unit.INSTANCE;
                    InstallPlan readyGame = target.pendingGame;
                    if (readyGame != null) {
                        // A pending game is used only when hasPreparedPackage is true. Otherwise
                        // game is null, and the branch falls through with no effect because
                        // readyGame is still non-null.
                        InstallPlan game = target.hasPreparedPackage ? readyGame : null;
                        if (game != null) {
                            String installedName = game.getDisplayName();
                            String packageName = game.getPackageName();
                            // If the plan asks for an uninstall but the package is already gone,
                            // the plan is rebuilt. Every other field is copied and false is passed
                            // where getRequiresUninstall would go, so the plan no longer asks for
                            // that uninstall.
                            if (game.getRequiresUninstall()
                                    && !target.isPackageInstalled(packageName)) {
                                game = new InstallPlan(
                                        packageName,
                                        installedName,
                                        game.getTimestamp(),
                                        game.getSplits(),
                                        false,
                                        game.getPatchMode(),
                                        game.getVerified()
                                );
                                // Any Throwable from InstallRequester is ignored. pendingGame is
                                // still replaced with the rebuilt plan afterwards.
                                try {
                                    new InstallRequester(Objects.requireNonNull(target.getApplicationContext())).request(game);
                                } catch (Throwable ignored) {
                                }
                                target.pendingGame = game;
                            }
                            // The prepared flag is consumed here. A second call finds it false and
                            // does nothing for this plan until it is set again.
                            target.hasPreparedPackage = false;
                            target.getViewModel().publish();
                            // canRequestPackageInstalls reports whether this app may install
                            // packages from outside a store. Without it, a status explains the
                            // wait and the unknown-sources permission is requested with a
                            // LauncherActions callback built from the activity and 2.
                            if (target.getPackageManager().canRequestPackageInstalls()) {
                                target.startSetup(game);
                            } else {
                                target.getViewModel().setStatus(
                                        "Waiting for Android",
                                        "Allow Acme Launcher to install unknown apps, then return to review the "
                                                + game.getDisplayName() + " setup."
                                );
                                target.requestUnknownSourcesPermission(
                                        UpdateSource.PACKAGE_REPLACEMENT,
                                        new LauncherActions(target, 2)
                                );
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    // The pending add-on is only considered when no game is pending at all.
                    if (readyGame == null) {
                        AddOnState pendingAddOn = (AddOnState) target.getViewModel().pendingAddOn.getValue();
                        if (pendingAddOn != null) {
                            // The view model is published before shell removal is prepared for the
                            // pending add-on.
                            target.getViewModel().publish();
                            target.prepareShellRemoval(pendingAddOn);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Stops the view model's current download.
            case 9: {
                ((LauncherViewModel) this.receiver).stopDownload();
                return Unit.INSTANCE;
            }
            // Calls the same stopDownload on the view model receiver.
            case 10: {
                ((LauncherViewModel) this.receiver).stopDownload();
                return Unit.INSTANCE;
            }
            // Asks the view model to refresh its state.
            case 11: {
                ((LauncherViewModel) this.receiver).refreshState();
                return Unit.INSTANCE;
            }
            // Fully resets install tracking. Both jobs are dropped, the add-on update and install
            // UI states get fresh values built from nulls and zeros, installing is permitted
            // again, and state is refreshed.
            case 12: {
                LauncherViewModel model = ((LauncherViewModel) this.receiver);
                model.downloadJob.setJob(null);
                model.installJob.setJob(null);
                model.addonUpdateState.setValue(new AddonUpdateState(null, null, null, null, null, null, null, null, 0L, 0L, null, null, 2097151));
                model.installUiState.setValue(new InstallUiState(false, null, null, null, null, null, null, null, 0L, null, 2097151));
                model.installPermitted.setValue(Boolean.TRUE);
                // refreshState runs last, so it sees the reset states and the permitted flag.
                model.refreshState();
                return Unit.INSTANCE;
            }
            // Resets install tracking and forbids installs, but only when nothing is downloading
            // or installing. While any of the three busy flags is set, nothing changes.
            case 13: {
                LauncherViewModel model = ((LauncherViewModel) this.receiver);
                if (!((AddonUpdateState) model.addonUpdateState.getValue()).getDownloading() &&
                        !((InstallUiState) model.installUiState.getValue()).getDownloading()
                        && !((InstallUiState) model.installUiState.getValue()).getInstalling()) {
                    // Unlike the full reset, downloadJob is left untouched here and
                    // installPermitted becomes false.
                    model.installPermitted.setValue(Boolean.FALSE);
                    model.installJob.setJob(null);
                    model.addonUpdateState.setValue(new AddonUpdateState(null, null, null, null, null, null, null, null, 0L, 0L, null, null, 2097151));
                    model.installUiState.setValue(new InstallUiState(false, null, null, null, null, null, null, null, 0L, null, 2097151));
                }
                return Unit.INSTANCE;
            }
            // Same guarded reset without changing installPermitted. Any running download or
            // install leaves all state as it is.
            case 14: {
                LauncherViewModel model = ((LauncherViewModel) this.receiver);
                if (!((AddonUpdateState) model.addonUpdateState.getValue()).getDownloading() &&
                        !((InstallUiState) model.installUiState.getValue()).getDownloading()
                        && !((InstallUiState) model.installUiState.getValue()).getInstalling()) {
                    model.installJob.setJob(null);
                    model.addonUpdateState.setValue(new AddonUpdateState(null, null, null, null, null, null, null, null, 0L, 0L, null, null, 2097151));
                    model.installUiState.setValue(new InstallUiState(false, null, null, null, null, null, null, null, 0L, null, 2097151));
                }
                return Unit.INSTANCE;
            }
            // Toggles the game install. While downloading, installing or waiting on Android it
            // cancels; otherwise it starts the install.
            case 15: {
                Unit unit = Unit.INSTANCE;
                LauncherViewModel model = ((LauncherViewModel) this.receiver);
                InstallUiState value = (InstallUiState) model.installUiState.getValue();
                if (value.getDownloading() || value.getInstalling() || value.getAwaitingAndroid()) {
                    Flag installCancelFlag2 = model.installCancelFlag;
                    // A busy state with no cancel Flag is left alone, so nothing is stopped or
                    // written.
                    if (installCancelFlag2 != null) {
                        // The Flag is enabled before stopDownload, so work that checks it sees the
                        // cancellation request first.
                        installCancelFlag2.setEnabled(true);
                        model.stopDownload();
                        TimedKey installKey = model.cachedKey;
                        if (installKey != null) {
                            // The cached hash is used as an installer session id. Null or negative
                            // values mean there is no session to abandon.
                            Number sessionId = installKey.cachedHash;
                            if (sessionId != null) {
                                InstallerSessionManager sessionManager = model.sessionManager;
                                int intValue = sessionId.intValue();
                                if (intValue >= 0) {
                                    Object abandoned;
                                    try {
                                        // Abandoning the PackageInstaller session discards what
                                        // was staged in it. Any exception is captured so that
                                        // cancellation continues.
                                        sessionManager.context.getPackageManager().getPackageInstaller().abandonSession(intValue);
                                        abandoned = unit;
                                    } catch (Throwable ex) {
                                        abandoned = new Result.Failure(ex);
                                    }
                                    Throwable error = ResultUtils.exceptionOrNull(abandoned);
                                    // A failed abandon is only logged as a warning with the
                                    // session id, and the state update below still runs.
                                    if (error != null) {
                                        Log.w("AcmeLauncherGameInstall",
                                                "Could not abandon installer session " + intValue, error);
                                    }
                                }
                            }
                        }
                        // While waiting on Android's confirmation, the wait is cleared and the
                        // state moves straight to CANCELLED. The cancel Flag is dropped because no
                        // worker remains to read it.
                        if (value.getPhase() == InstallPhase.WAITING_FOR_ANDROID) {
                            model.clearAwaitingAndroid(null);
                            model.installCancelFlag = null;
                            model.installUiState.setValue(InstallUiState.copy(
                                    value,
                                    false,
                                    false,
                                    false,
                                    false,
                                    false,
                                    false,
                                    true,
                                    InstallPhase.CANCELLED,
                                    "Stopped waiting for Android",
                                    "If Android's confirmation is still visible, close it there. The verified download remains saved.",
                                    0L,
                                    0L,
                                    null,
                                    LauncherViewModel.describeCancellation(value.getCancelKey(), "Installer wait cancelled by the user"),
                                    424177
                            ));
                        } else {
                            // During download or install, an interim "Stopping safely" state is
                            // written with a null phase. installCancelFlag is kept, unlike the
                            // waiting case, and the final state is not written here.
                            model.installUiState.setValue(InstallUiState.copy(
                                    value,
                                    false,
                                    false,
                                    true,
                                    false,
                                    false,
                                    false,
                                    false,
                                    null,
                                    "Stopping safely",
                                    "Finishing the current file operation without damaging the resumable download.",
                                    0L,
                                    0L,
                                    null,
                                    LauncherViewModel.describeCancellation(value.getCancelKey(), "Cancellation requested by the user"),
                                    950263
                            ));
                        }
                    }
                } else {
                    // Reached when nothing is in progress, so the same control starts the install.
                    model.startInstall();
                }
                return unit;
            }
            // Starts the game install directly.
            case 16: {
                ((LauncherViewModel) this.receiver).startInstall();
                return Unit.INSTANCE;
            }
            // Cancels a launcher update check that is still running. It closes the changelog state
            // and clears the checking state; if no check is running, nothing changes.
            case 17: {
                LauncherViewModel model = ((LauncherViewModel) this.receiver);
                MutableStateFlow launcherUpdateState = model.launcherUpdateState;
                if (((LauncherUpdateState) launcherUpdateState.getValue()).getChecking()) {
                    MutableStateFlow changelogState = model.changelogState;
                    // The changelog state is overwritten once before the loop, whatever the loop
                    // later finds.
                    changelogState.setValue(ChangelogUiState.copy((ChangelogUiState) changelogState.getValue(), false, false, null, null, null, null, null, null, null, 510));
                    Object expected;
                    LauncherUpdateState current;
                    do {
                        Object value;
                        expected = value = launcherUpdateState.getValue();
                        current = (LauncherUpdateState) value;
                        // The check is repeated inside the loop. If checking ended after the first
                        // test, the unchanged value is written back and compareAndSet still
                        // succeeds.
                        if (current.getChecking()) {
                            current = LauncherUpdateState.copy(
                                    current,
                                    true,
                                    false,
                                    false,
                                    false,
                                    false,
                                    null,
                                    null,
                                    false,
                                    false,
                                    null,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    0L,
                                    null,
                                    null,
                                    524285
                            );
                        }
                    } while (!launcherUpdateState.compareAndSet(expected, current));
                }
                return Unit.INSTANCE;
            }
            // Starts a launcher update.
            case 18: {
                ((LauncherViewModel) this.receiver).startLauncherUpdate();
                return Unit.INSTANCE;
            }
            // Installs a downloaded launcher update, first asking for the unknown-sources
            // permission if the app lacks it.
            case 19: {
                LauncherActivity target = (LauncherActivity) this.receiver;
                int timestamp = LauncherActivity.DEFAULT_REQUEST_CODE;
                // Without install permission, the request is handed to
                // requestUnknownSourcesPermission with a LauncherActions callback built from the
                // activity and 5. The branch returns before installLauncherUpdate runs.
                if (!target.getPackageManager().canRequestPackageInstalls()) {
                    target.requestUnknownSourcesPermission(
                            UpdateSource.LAUNCHER_UPDATE,
                            new LauncherActions(target, 5)
                    );
                    return Unit.INSTANCE;
                }
                target.getViewModel().installLauncherUpdate();
                return Unit.INSTANCE;
            }
            // Toggles the launcher self-update. If downloading, waiting on Android or installing,
            // it cancels; otherwise it starts the update.
            case 20: {
                LauncherViewModel model = ((LauncherViewModel) this.receiver);
                LauncherUpdateState value = (LauncherUpdateState) model.launcherUpdateState.getValue();
                if (value.getDownloading() || value.getWaitingForAndroid() || value.getInstalling()) {
                    Flag updateCancelFlag = model.launcherUpdateCancelFlag;
                    // A busy update with no cancel Flag is left alone.
                    if (updateCancelFlag != null) {
                        updateCancelFlag.setEnabled(true);
                        // While Android's installer is pending, the job is cancelled and cleared
                        // and the state becomes CANCELLED immediately. The saved download is kept.
                        if (value.getWaitingForAndroid()) {
                            Job updateJob2 = model.launcherUpdateJob;
                            if (updateJob2 != null) updateJob2.cancel(null);
                            model.launcherUpdateJob = null;
                            model.launcherUpdateInstalling = false;
                            model.launcherUpdateCancelFlag = null;
                            model.launcherUpdateState.setValue(LauncherUpdateState.copy(
                                    value,
                                    false,
                                    false,
                                    false,
                                    false,
                                    true,
                                    CancelReason.CANCELLED,
                                    null,
                                    false,
                                    false,
                                    null,
                                    null,
                                    "Stopped waiting for Android",
                                    "If Android's installer is still visible, close it there. The verified update remains saved.",
                                    0L,
                                    0L,
                                    null,
                                    LauncherViewModel.describeCancellation(value.getCancelKey(), "Stopped waiting for Android installer"),
                                    236931
                            ));
                        } else {
                            // During download or install, only the interim "Stopping safely" state
                            // is written. The job and cancel Flag stay in place for the running
                            // work.
                            model.launcherUpdateState.setValue(LauncherUpdateState.copy(
                                    value,
                                    false,
                                    false,
                                    false,
                                    true,
                                    false,
                                    null,
                                    null,
                                    false,
                                    false,
                                    null,
                                    null,
                                    "Stopping safely",
                                    "Keeping the resumable download intact for a future retry.",
                                    0L,
                                    0L,
                                    null,
                                    LauncherViewModel.describeCancellation(value.getCancelKey(), "Cancellation requested by the user"),
                                    237551
                            ));
                        }
                    }
                } else {
                    model.startLauncherUpdate();
                }
                return Unit.INSTANCE;
            }
            // Toggles the add-on update. It does nothing during the ACTIVATING stage; when idle it
            // starts an update; when checking or downloading it cancels.
            case 21: {
                LauncherViewModel model = ((LauncherViewModel) this.receiver);
                AddonUpdateState updateState = (AddonUpdateState) model.addonUpdateState.getValue();
                if (updateState.getStage() != CancelReason.ACTIVATING) {
                    if (!updateState.getDownloading() && !updateState.getChecking()) {
                        model.startAddonUpdate();
                    } else {
                        // Cancellation needs activeToken. With no token, a busy update is left as
                        // it is.
                        Flag cancelFlag2 = model.activeToken;
                        if (cancelFlag2 != null) {
                            cancelFlag2.setEnabled(true);
                            // An update check is cancelled outright: its job is cancelled and the
                            // final "Update check cancelled" state is written. Any other action
                            // gets the interim "Stopping safely" state instead.
                            if (updateState.getAction() == AddOnUpdateAction.UPDATE_CHECK) {
                                Job updateJob = model.checkJob;
                                if (updateJob != null) updateJob.cancel(null);
                                model.addonUpdateState.setValue(AddonUpdateState.copy(
                                        updateState,
                                        false,
                                        false,
                                        false,
                                        true,
                                        CancelReason.CANCELLED,
                                        null,
                                        null,
                                        null,
                                        null,
                                        "Update check cancelled",
                                        "Nothing was downloaded or changed. Check again whenever you're ready.",
                                        false,
                                        false,
                                        0L,
                                        0L,
                                        null,
                                        LauncherViewModel.describeCancellation(updateState.getCancelKey(), "Cancelled by the user"),
                                        985025
                                ));
                            } else {
                                model.addonUpdateState.setValue(AddonUpdateState.copy(
                                        updateState,
                                        false,
                                        false,
                                        true,
                                        false,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        "Stopping safely",
                                        "Keeping the resumable package intact for a future retry.",
                                        false,
                                        false,
                                        0L,
                                        0L,
                                        null,
                                        LauncherViewModel.describeCancellation(updateState.getCancelKey(), "Cancellation requested by the user"),
                                        1042427
                                ));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Starts an add-on update.
            case 22: {
                ((LauncherViewModel) this.receiver).startAddonUpdate();
                return Unit.INSTANCE;
            }
            // Starts an add-on download.
            case 23: {
                ((LauncherViewModel) this.receiver).startAddonDownload();
                return Unit.INSTANCE;
            }
            // Toggles the add-on download. While downloading or verifying, it enables the cancel
            // Flag and writes a copy of the state; otherwise it starts the download.
            case 24: {
                LauncherViewModel model = ((LauncherViewModel) this.receiver);
                DownloadState downloadState = (DownloadState) model.downloadState.getValue();
                if (downloadState.getDownloading() || downloadState.getVerifying()) {
                    Flag cancelFlag = model.downloadCancelFlag;
                    // With no cancel Flag, a running download is neither flagged nor changed.
                    if (cancelFlag != null) {
                        cancelFlag.setEnabled(true);
                        model.downloadState.setValue(DownloadState.copy(downloadState, null, null, true, false, null, 207));
                    }
                } else {
                    model.startAddonDownload();
                }
                return Unit.INSTANCE;
            }
            // Queues the selected add-ons that are not yet installed. For example, package names
            // [a, b, c], where c matches no selected state and a's item is INSTALLED, queue only
            // b.
            case 25: {
                LauncherViewModel model = ((LauncherViewModel) this.receiver);
                DownloadState downloadState = (DownloadState) model.downloadState.getValue();
                Iterable<String> names = (Iterable<String>) downloadState.getPackageNames();
                List<AddOnState> missing = new ArrayList<AddOnState>();
                for (String packageName : names) {
                    // The candidate list is filtered by the current selection, so package names
                    // outside the selection are skipped.
                    Iterable<AddOnState> states = LauncherListUtils.filterByNames((Collection) model.addonStates.getValue(), downloadState.getSelected());
                    AddOnState state = null;
                    for (AddOnState candidate : states) {
                        // The first candidate whose package name equals this one is taken. Names
                        // with no match add nothing.
                        if (Intrinsics.areEqual(candidate.getMeta().getPackageName(), packageName)) {
                            state = candidate;
                            break;
                        }
                    }
                    if (state != null) {
                        missing.add(state);
                    }
                }
                List<AddOnState> toDownload = new ArrayList<AddOnState>();
                for (AddOnState state : (missing)) {
                    DownloadItem item = (DownloadItem) downloadState.getItems().get(state.getMeta().getPackageName());
                    // An add-on with no download item has a null status, which is not INSTALLED,
                    // so it is queued.
                    if ((item != null ? item.getStatus() : null) != DownloadItemStatus.INSTALLED) {
                        toDownload.add(state);
                    }
                }
                model.queueAddOns(toDownload, true);
                return Unit.INSTANCE;
            }
            // Reloads the changelog. It resets it, writes a copy of the current state, then starts
            // loadChangelog.
            case 26: {
                LauncherViewModel model = ((LauncherViewModel) this.receiver);
                model.resetChangelog();
                MutableStateFlow changelogState = model.changelogState;
                changelogState.setValue(ChangelogUiState.copy((ChangelogUiState) changelogState.getValue(), true, false, null, null, null, null, null, null, null, 510));
                model.loadChangelog();
                return Unit.INSTANCE;
            }
            // Writes a copy of the changelog state.
            case 27: {
                MutableStateFlow changelogState = ((LauncherViewModel) this.receiver).changelogState;
                changelogState.setValue(ChangelogUiState.copy((ChangelogUiState) changelogState.getValue(), false, false, null, null, null, null, null, null, null, 270));
                return Unit.INSTANCE;
            }
            // Closes the changelog and reloads the account identity. The account state holds
            // either the identity fields or an error message.
            case 28: {
                LauncherViewModel model = ((LauncherViewModel) this.receiver);
                MutableStateFlow changelogState = model.changelogState;
                changelogState.setValue(ChangelogUiState.copy((ChangelogUiState) changelogState.getValue(), false, false, null, null, null, null, null, null, null, 510));
                MutableStateFlow accountState = model.accountState;
                Object identityState;
                // An exception from the identity provider becomes a Result.Failure. A successful
                // read stores the AccountUiState itself.
                try {
                    LauncherAccountIdentity identity = model.identityProvider.get();
                    identityState = new AccountUiState(
                            identity.grantPassIdentity,
                            identity.deviceId,
                            identity.recoveryId,
                            identity.installationId,
                            identity.proofKeyId,
                            null,
                            256
                    );
                } catch (Throwable throwable) {
                    identityState = new Result.Failure(throwable);
                }
                // exceptionOrNull is non-null only for the failure case, so a successful
                // AccountUiState passes through unchanged.
                Throwable error = ResultUtils.exceptionOrNull(identityState);
                String message;
                Object newState = error != null
                        ? new AccountUiState(
                                null,
                                null,
                                null,
                                null,
                                null,
                                (message = error.getMessage()) == null
                                        ? "Account identity is unavailable on this device." : message,
                                254
                        ) : identityState;
                accountState.setValue(newState);
                return Unit.INSTANCE;
            }
            // Handles every action index not matched above. The account state is rebuilt with
            // every field kept and false as the new first value.
            default: {
                MutableStateFlow accountState = ((LauncherViewModel) this.receiver).accountState;
                AccountUiState state = (AccountUiState) accountState.getValue();
                accountState.setValue(new AccountUiState(
                        false,
                        state.getGrantPassIdentity(),
                        state.getDeviceId(),
                        state.getRecoveryId(),
                        state.getInstallationId(),
                        state.getProofKeyId(),
                        state.getErrorMessage(),
                        state.getRevision(),
                        state.getNotice()
                ));
                return Unit.INSTANCE;
            }
        }
    }
}
