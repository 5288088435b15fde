/*
 * Hosts the launcher screen and runs the Android-side steps the view model cannot run itself:
 * installing a prepared game package, removing shell add-ons one at a time through the system
 * uninstall screen, opening the store or an allowed web page, and asking for the unknown-sources
 * permission. Fields such as pendingGame, installState, uninstallTarget and migrationTarget record
 * which operation is in flight, and the uninstall and migration callbacks first check that a
 * result still belongs to the current target. Failures are written into the view model's setup
 * state with a compare-and-set loop, then an overlay is shown and a background refresh is
 * launched. onPause notes that the user left during an install or a store visit, and onResume
 * re-checks the launcher update, the store return and the install result.
 */
package com.lormelin.hub;

import activity.BarStyle;
import activity.ComponentActivity;
import activity.EdgeToEdgeApi28;
import activity.EdgeToEdgeApi29;
import activity.EdgeToEdgeApi30;
import activity.EdgeToEdgeDefaults;
import activity.EdgeToEdgeLegacy;

import activityresult.ActivityResultLauncher;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.q0_2;

import app.launcher2.ActionHandler;
import app.launcher2.AddOnMarker;
import app.launcher2.AddOnMeta;
import app.launcher2.AddOnState;
import app.launcher2.AddonUpdateState;
import app.launcher2.CancelReason;
import app.launcher2.CatalogModule;
import app.launcher2.InstallUiState;
import app.launcher2.LaunchTarget;
import app.launcher2.LauncherUpdateState;
import app.launcher2.ModuleListing;
import app.launcher2.PatchUiState;
import catalog.WebLinkMarker;

import com.lormelin.hub.root.R;

import composables.ComposableBlock;

import content.LayoutParamsDefaults;

import contracts.StartActivityForResultContract;

import java.net.URI;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import launcher.AwaitingReturnState;
import launcher.FailureContext;
import launcher.FailureDescriber;
import app.launcher.InstallPlan;
import app.launcher.InstallRequester;
import app.launcher.InstallResultHandler;
import app.launcher.InstallStage;
import app.launcher.InstallWaitCoroutine;
import launcher.InstallerUtils;
import launcher.LauncherContent;
import launcher.LauncherStartupTask;
import app.launcher.LauncherViewModel;
import app.launcher.LocaleStrings;
import app.launcher.PatchMode;
import app.launcher.ReadyState;
import launcher.ReturnedState;
import launcher.StateRefreshTask;
import launcher.StoreCheck;
import launcher.StoreReturnTask;
import app.launcher.TransferFailurePresentation;
import app.launcher.UpdateSource;

import logging.Logger;

import platform.ComposeHostView;
import platform.StringConcat;

import results.ResultUtils;

import savedstate.SavedStateOwners;

import scope.ViewModelScope;

import tasks.PackageTask;

import textutil.TextConcat;

public final class LauncherActivity extends ComponentActivity {
    public static final int STABILITY = 0;
    public static final int $stable = 8, Companion = 0, REQUEST_CODE = 0, DEFAULT_REQUEST_CODE = 0;
    public Object pendingInstallHandle;
    public boolean installerLaunched;
    /**
     * The plan being set up. continueInstall and commitInstall act only while their argument is
     * this same instance, and checkInstallResult needs it non-null, so clearing it stops later
     * steps for an old plan.
     */
    public InstallPlan pendingGame;
    /**
     * True when a prepared package can be retried without a new download. failSetup sets it
     * whenever pendingGame is non-null, and restartSetup sets it only when the plan's package is
     * not yet installed.
     */
    public boolean hasPreparedPackage;
    /**
     * Background save of game files before setup. continueInstall starts one only when none is
     * active, and failSetup and restartSetup cancel it.
     */
    public Job savePackageJob;
    /**
     * Coroutine waiting for the installer's outcome. checkInstallResult cancels the old one before
     * storing a new one, so at most one waiter is kept here.
     */
    public Job installResultJob;
    /**
     * Set by onPause while the install is committing or waiting for its result. Reset when a new
     * commit starts and when setup fails or restarts.
     */
    public boolean pausedDuringInstall;
    /**
     * Add-on whose migration is open; onMigrationResult ignores results for any other add-on.
     */
    public AddOnState migrationTarget;
    public Job migrationJob;
    /**
     * Shell currently in the system uninstall screen. While it is set, processRemovalQueue starts
     * nothing and queueShellRemovals refuses a new batch.
     */
    public AddOnState uninstallTarget;
    /**
     * If still true at onResume, an AwaitingReturnState screen is switched to ReturnedState; a
     * return link arriving in onNewIntent clears it first.
     */
    public boolean hasPendingDeepLink;
    /**
     * Non-null while the unknown-sources settings request is open, so a second request is ignored.
     * It is cleared again if the settings screen cannot be launched.
     */
    public UpdateSource unknownSourcesRequest;
    public ModuleListing pendingShell;
    /**
     * LauncherViewModel is created on the first getViewModel call and reused after that.
     */
    public final ViewModelLazy viewModelLazy =
            new ViewModelLazy(Reflection.getOrCreateKotlinClass(LauncherViewModel.class), new q0_2(this, 6),
                    new q0_2(this, 5), new q0_2(this, 7));
    /**
     * onPause reads this to decide whether leaving the app interrupted an install, and
     * checkInstallResult only starts a waiter in WAITING_FOR_INSTALL_RESULT.
     */
    public InstallStage installState = InstallStage.IDLE;
    /**
     * Shells still to be uninstalled, one per trip to the system uninstall screen.
     * queueShellRemovals fills it and processRemovalQueue drains it from the head.
     */
    public final ArrayDeque<AddOnState> removalQueue = new ArrayDeque<>();
    /**
     * The five launchers are registered in field initialisers because the activity result API
     * requires registration before the activity is started. Each one routes its result to
     * InstallResultHandler with its own index, from 0 to 4.
     */
    public final ActivityResultLauncher installResultLauncher =
            registerForActivityResult(new StartActivityForResultContract(1), new InstallResultHandler(this, 0));
    public final ActivityResultLauncher storageLauncher =
            registerForActivityResult(new StartActivityForResultContract(1), new InstallResultHandler(this, 1));
    public final ActivityResultLauncher browseLauncher =
            registerForActivityResult(new StartActivityForResultContract(1), new InstallResultHandler(this, 2));
    public final ActivityResultLauncher uninstallLauncher =
            registerForActivityResult(new StartActivityForResultContract(1), new InstallResultHandler(this, 3));
    public final ActivityResultLauncher unknownSourcesLauncher =
            registerForActivityResult(new StartActivityForResultContract(1), new InstallResultHandler(this, 4));

    // Bits 2 and 4 of the mask mark the throwable and the late-result flag as defaulted.
    public static void failSetup$default(LauncherActivity launcherActivity, String str,
            Throwable th, boolean z2, int i3) {
        Throwable th2 = (i3 & 2) != 0 ? null : th;
        boolean z3 = (i3 & 4) != 0 ? false : z2;
        // Without a pending plan the label falls back to "Game", which is used in the fallback
        // title "Game setup failed".
        InstallPlan installPlan = launcherActivity.pendingGame;
        String str2 = installPlan != null ? installPlan.label : "Game";
        // Both jobs are cancelled and cleared, so no save or result wait keeps running once setup
        // has been marked failed.
        Job job = launcherActivity.installResultJob;
        if (job != null) {
            job.cancel(null);
        }
        launcherActivity.installResultJob = null;
        Job job2 = launcherActivity.savePackageJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        launcherActivity.savePackageJob = null;
        // A package counts as kept exactly when a plan is still pending. That decides whether the
        // availability sentence is added to the detail below.
        launcherActivity.hasPreparedPackage = launcherActivity.pendingGame != null;
        // A failure flagged as late leaves the stage at WAITING_FOR_LATE_INSTALL_RESULT instead of
        // IDLE.
        launcherActivity.installState =
                z3 ? InstallStage.WAITING_FOR_LATE_INSTALL_RESULT : InstallStage.IDLE;
        launcherActivity.pausedDuringInstall = false;
        launcherActivity.getViewModel().clearSetupProgress();
        LauncherViewModel viewModel = launcherActivity.getViewModel();
        // The retry hint is appended to every caller's message, with or without a throwable.
        String message = str.concat(" You can retry the prepared package without downloading the original game again.");
        boolean keepPrepared = launcherActivity.hasPreparedPackage;
        TransferFailurePresentation presentation;
        // With a throwable, FailureDescriber supplies the headline and detail. Without one, the
        // message itself is the detail and the title becomes "<label> setup failed".
        if (th2 != null) {
            presentation = FailureDescriber.describe(th2, FailureContext.PACKAGE_SETUP, false, message, 4);
        } else {
            presentation = null;
        }
        String detail;
        if (presentation != null) {
            String presentationMessage = presentation.detail;
            // The availability sentence is added only when the package is kept and the described
            // detail does not already contain "without downloading" (case ignored), so the same
            // hint is not stated twice.
            detail = keepPrepared && !StringsKt.contains(presentationMessage, "without downloading", true)
                    ? presentationMessage.concat(" The prepared package is still available, so the original game does not need to be downloaded again.")
                    : presentationMessage;
        } else {
            detail = message;
        }
        MutableStateFlow setupState = viewModel.mutableSetupState;
        Object current;
        PatchUiState state;
        String title;
        List log;
        // Compare-and-set loop: the copy is rebuilt from the latest value and retried if another
        // writer changed the state in between, so log lines from concurrent updates are not lost.
        do {
            current = setupState.getValue();
            state = (PatchUiState) current;
            title = presentation != null ? presentation.headline : str2.concat(" setup failed");
            String logLine;
            if (th2 != null) {
                String simpleName = th2.getClass().getSimpleName();
                String errorMessage = th2.getMessage();
                // The log line names the exception class and at most 240 characters of its
                // message; a 1000-character message keeps only its first 240. A null message falls
                // back to the message built above.
                logLine = StringConcat.concat("Setup failed: ", simpleName, ": ",
                        errorMessage != null ? StringsKt.take(errorMessage, 240) : message);
            } else {
                logLine = "Setup failed: ".concat(message);
            }
            log = LauncherViewModel.appendLog(state.log, logLine);
        } while (!setupState.compareAndSet(current,
                PatchUiState.copy(state, false, false, false, true, keepPrepared, CancelReason.FAILED, null, str2,
                        null, null, title, detail, log, 19484)));
        MutableStateFlow overlayState = viewModel.overlayState;
        // The overlay repeats the title and detail that were written into the setup state.
        ActionHandler actionHandler = new ActionHandler(false,
                presentation != null ? presentation.headline : str2.concat(" setup failed"), detail, true, 9);
        overlayState.setValue(actionHandler);
        ViewModelScope viewModelScope = p0_2.h(viewModel);
        // After the failure is published, a state refresh runs on the IO dispatcher.
        BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new StateRefreshTask(viewModel, null, 2));
    }

    /**
     * Passes the mask through unchanged, so each caller decides whether its throwable and late
     * flag are used or treated as defaulted.
     */
    public static void failSetup(LauncherActivity activity, String message, Throwable th, boolean late, int mask) {
        failSetup$default(activity, message, th, late, mask);
    }

    /** Makes the plan the pending setup and continues it. */
    public final void startSetup(InstallPlan installPlan) {
        // This must be set first, because continueInstall returns at once unless pendingGame is
        // the same plan.
        this.pendingGame = installPlan;
        continueInstall(installPlan);
    }

    public final Boolean queryPackage(String str) {
        return isPackageInstalled(str);
    }

    /**
     * Resets setup for another attempt. The label comes from the pending plan, else from the
     * current setup state, and becomes "Game" when that is blank.
     */
    public final void restartSetup() {
        boolean z2;
        InstallPlan installPlan = this.pendingGame;
        String str;
        if (installPlan != null) {
            str = installPlan.label;
        } else {
            str = ((PatchUiState) getViewModel().setupState.getValue()).gameLabel;
            if (StringsKt.isBlank(str)) {
                str = "Game";
            }
        }
        // The prepared package is kept only when a plan exists and its package is not installed
        // yet. When it is installed, or there is no plan, the plan is dropped and the requester's
        // pending record is cleared.
        if (installPlan == null || isPackageInstalled(installPlan.packageName)) {
            z2 = false;
        } else {
            z2 = true;
        }
        Job job = this.installResultJob;
        if (job != null) {
            job.cancel(null);
        }
        this.installResultJob = null;
        Job job2 = this.savePackageJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        this.savePackageJob = null;
        if (z2) {
            this.hasPreparedPackage = true;
        } else {
            this.pendingGame = null;
            this.hasPreparedPackage = false;
        }
        this.installState = InstallStage.IDLE;
        this.pausedDuringInstall = false;
        getViewModel().clearSetupProgress();
        if (!z2) {
            new InstallRequester(Objects.requireNonNull(getApplicationContext())).clearPending();
        }
        // The view model is told whether the prepared package was kept, so it can restart with or
        // without it.
        getViewModel().restartSetup(str, z2);
    }

    /**
     * Results for a shell that is no longer the current uninstall target are dropped. On success
     * the entry is removed from the view model, and on failure a non-blank message is shown as a
     * toast. In both cases the next queued shell is started.
     */
    public final void onShellUninstallResult(AddOnState addOnState, boolean z2, String str) {
        if (this.uninstallTarget != addOnState) {
            return;
        }
        // Cleared before processRemovalQueue runs, because that method starts nothing while a
        // target is set.
        this.uninstallTarget = null;
        if (z2) {
            LauncherViewModel viewModel = getViewModel();
            viewModel.removeShellEntries(CollectionsKt.listOf(addOnState));
        } else if (str != null && !StringsKt.isBlank(str)) {
            Toast.makeText(this, str, 1).show();
        }
        processRemovalQueue();
    }

    /**
     * Only the current migration target is handled. Its job is cancelled and both fields are
     * cleared before the outcome is used.
     */
    public final void onMigrationResult(AddOnState addOnState, boolean z2, String str) {
        if (this.migrationTarget != addOnState) {
            return;
        }
        Job job = this.migrationJob;
        if (job != null) {
            job.cancel(null);
        }
        this.migrationJob = null;
        this.migrationTarget = null;
        if (!z2) {
            LauncherViewModel viewModel = getViewModel();
            String label = addOnState.meta.label;
            String reason;
            // A null reason falls back to a generic text, while a blank reason is used as it is.
            if (str == null) {
                reason = "The previous patch could not be removed.";
            } else {
                reason = str;
            }
            MutableStateFlow setupState = viewModel.mutableSetupState;
            Object current;
            PatchUiState state;
            String title;
            List log;
            // Same compare-and-set retry as in failSetup, titled "<label> migration needs
            // attention" and logging "Migration failed: " plus the reason.
            do {
                current = setupState.getValue();
                state = (PatchUiState) current;
                title = label.concat(" migration needs attention");
                log = LauncherViewModel.appendLog(state.log, "Migration failed: ".concat(reason));
            } while (!setupState.compareAndSet(current,
                    PatchUiState.copy(state, false, false, false, true, false, CancelReason.FAILED, null, null, null,
                            null, title, reason, log, 20060)));
            MutableStateFlow overlayState = viewModel.overlayState;
            ActionHandler actionHandler =
                    new ActionHandler(false, label.concat(" migration needs attention"), reason, true, 9);
            overlayState.setValue(actionHandler);
            ViewModelScope viewModelScope = p0_2.h(viewModel);
            BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new StateRefreshTask(viewModel, null, 1));
            return;
        }
        // On success, work for the migrated add-on continues in a PackageTask on the IO
        // dispatcher.
        p_2 lifecycleScope = p0_2.f(this);
        BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PackageTask(this, addOnState, null, 6));
    }

    public final LauncherViewModel getViewModel() {
        return (LauncherViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BarStyle statusBarStyle = new BarStyle();
        BarStyle navigationBarStyle = new BarStyle();
        int defaultScrim = EdgeToEdgeDefaults.DEFAULT_SCRIM;
        View decorView = getWindow().getDecorView();
        // The edge-to-edge helper is chosen by SDK level: one for 30 and up, one each for 29 and
        // 28, and a legacy one below 28.
        int sdkInt = Build.VERSION.SDK_INT;
        EdgeToEdgeLegacy edgeToEdge;
        if (sdkInt >= 30) {
            edgeToEdge = new EdgeToEdgeApi30();
        } else if (sdkInt >= 29) {
            edgeToEdge = new EdgeToEdgeApi29();
        } else if (sdkInt >= 28) {
            edgeToEdge = new EdgeToEdgeApi28();
        } else {
            edgeToEdge = new EdgeToEdgeLegacy();
        }
        Window window = getWindow();
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, decorView, true, true);
        Window window2 = getWindow();
        edgeToEdge.adjustLayoutInDisplayCutoutMode(window2);
        // Locale strings are applied before any content is composed.
        LocaleStrings.applyTo(this);
        p_2 lifecycleScope = p0_2.f(this);
        // A startup task runs on the IO dispatcher here; a second startup variant is launched at
        // the end of onCreate on the scope's own context.
        BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LauncherStartupTask(this, null, 2));
        LauncherContent launcherContent = new LauncherContent(this, 0);
        ComposableBlock composableBlock = new ComposableBlock(-2070643540, true, launcherContent);
        ViewGroup.LayoutParams defaultParams = LayoutParamsDefaults.DEFAULT_LAYOUT_PARAMS;
        // If the content frame's first child is already a compose host, it only gets new content;
        // otherwise a new host is created and set as the content view.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingView;
        if (childAt instanceof ComposeHostView) {
            existingView = (ComposeHostView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composableBlock);
        } else {
            ComposeHostView composeView = new ComposeHostView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableBlock);
            View rootView = getWindow().getDecorView();
            // Each view-tree owner tag is set only when none is found, so owners already on the
            // decor view are kept. They are in place before setContentView attaches the host.
            if (p0_2.d(rootView) == null) {
                rootView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (p0_2.e(rootView) == null) {
                rootView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (SavedStateOwners.get(rootView) == null) {
                rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, LayoutParamsDefaults.DEFAULT_LAYOUT_PARAMS);
        }
        BuildersKt.launch(p0_2.f(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LauncherStartupTask(this, null, 1));
    }

    @Override
    public final void onDestroy() {
        if (isFinishing() && !isChangingConfigurations()) {
            Object installerUtils = InstallerUtils.INSTANCE;
            getApplicationContext();
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that started
        // the activity.
        setIntent(intent);
        Uri data = intent.getData();
        if (data != null) {
            getViewModel();
            // A return link clears the pending deep-link flag, so the onResume that follows does
            // not also switch the screen to ReturnedState.
            if (LauncherViewModel.isReturnLink(data)) {
                this.hasPendingDeepLink = false;
            }
        }
        // The data is handed on even when it is null.
        getViewModel().handleIntentData(intent.getData());
    }

    @Override
    public final void onPause() {
        InstallStage installStage = this.installState;
        // Leaving while committing or waiting for the installer is recorded in
        // pausedDuringInstall.
        if (installStage == InstallStage.COMMITTING_INSTALL || installStage == InstallStage.WAITING_FOR_INSTALL_RESULT) {
            this.pausedDuringInstall = true;
        }
        LauncherViewModel viewModel = getViewModel();
        // Leaving while a store check waits for the user's return sets leftForStore, which
        // onResume needs before it starts the store-return check.
        if (viewModel.pendingStoreCheck != null && ((InstallUiState) viewModel.storeState.getValue()).awaitingReturn) {
            viewModel.leftForStore = true;
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        LauncherViewModel viewModel = getViewModel();
        // A background refresh runs only when no setup, uninstall or migration is open, the view
        // model asks for a refresh on resume, and the screen is ready.
        if (this.pendingGame == null && this.uninstallTarget == null && this.migrationTarget == null
                && viewModel.refreshOnResume && viewModel.screen.getValue() instanceof ReadyState) {
            ViewModelScope viewModelScope = p0_2.h(viewModel);
            BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new StateRefreshTask(viewModel, null, 0));
        }
        StoreCheck storeCheck = viewModel.pendingStoreCheck;
        // The store-return check replaces any running one, and leftForStore is reset so the check
        // runs once per trip to the store.
        if (storeCheck != null && viewModel.leftForStore
                && ((InstallUiState) viewModel.storeState.getValue()).awaitingReturn) {
            viewModel.leftForStore = false;
            Job storeCheckJob = viewModel.storeCheckJob;
            if (storeCheckJob != null) {
                storeCheckJob.cancel(null);
            }
            ViewModelScope viewModelScope = p0_2.h(viewModel);
            viewModel.storeCheckJob = BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new StoreReturnTask(viewModel, storeCheck, null, 2));
        }
        LauncherUpdateState updateState = (LauncherUpdateState) viewModel.launcherUpdate.getValue();
        if (updateState.active) {
            Object installedVersion;
            try {
                // Any failure while reading the installed version code counts as version 0, which
                // stays below any positive target.
                installedVersion = viewModel.updateTracker.currentVersionCode();
            } catch (Throwable th) {
                installedVersion = new Result.Failure(th);
            }
            Long fallback = 0L;
            long versionCode = ((Number) (installedVersion instanceof Result.Failure ? fallback : installedVersion)).longValue();
            // Reaching the target, for example installed 42 against target 42, means the update
            // was applied. Its job and session are dropped, the version is saved and the update
            // state is reset.
            if (versionCode >= updateState.targetVersionCode) {
                Job downloadJob = viewModel.updateDownloadJob;
                if (downloadJob != null) {
                    downloadJob.cancel(null);
                }
                viewModel.updateDownloadJob = null;
                viewModel.updateInstallStarted = false;
                viewModel.pendingUpdateSession = null;
                viewModel.updateTracker.saveVersionCode(versionCode);
                viewModel.downloadedUpdate = null;
                MutableStateFlow launcherUpdate = viewModel.launcherUpdate;
                LauncherUpdateState clearedState =
                        new LauncherUpdateState(false, false, 0L, null, null, null, null, 0L, 0L, null, 524287);
                launcherUpdate.setValue(clearedState);
            } else if (updateState.installing && viewModel.updateInstallStarted) {
                Job downloadJob = viewModel.updateDownloadJob;
                if (downloadJob != null) {
                    downloadJob.cancel(null);
                }
                viewModel.updateDownloadJob = null;
                viewModel.updateInstallStarted = false;
                viewModel.pendingUpdateSession = null;
                MutableStateFlow launcherUpdate = viewModel.launcherUpdate;
                LauncherUpdateState readyState = LauncherUpdateState.copy(updateState, false, false, false, false,
                        false, CancelReason.READY, null, true, false, null, null,
                        "Update ready to install",
                        "Android closed without installing the update. Tap Install update to open it again.", 0L, 0L,
                        null, null, 498867);
                launcherUpdate.setValue(readyState);
            }
        }
        if (this.hasPendingDeepLink) {
            this.hasPendingDeepLink = false;
            MutableStateFlow screen = getViewModel().screen;
            if (screen.getValue() instanceof AwaitingReturnState) {
                screen.setValue(new ReturnedState(null));
            }
        }
        // Ends with an install check, which does nothing unless a plan is pending and the stage is
        // WAITING_FOR_INSTALL_RESULT.
        checkInstallResult(false);
    }

    /**
     * Starts the system install for the pending plan once. Calls for another plan, or calls made
     * while committing or already waiting for the result, do nothing.
     */
    public final void commitInstall(InstallPlan installPlan) {
        if (this.pendingGame == installPlan) {
            InstallStage installStage = this.installState;
            InstallStage committing = InstallStage.COMMITTING_INSTALL;
            if (installStage != committing && installStage != InstallStage.WAITING_FOR_INSTALL_RESULT) {
                this.installState = committing;
                this.pausedDuringInstall = false;
                LauncherViewModel viewModel = getViewModel();
                PatchMode patchMode = installPlan.mode;
                String label = installPlan.label;
                // The progress title depends on the mode: an identity shell reads "Installing
                // <label> shell", any other mode reads "Installing patched <label>".
                viewModel.showProgress(patchMode == PatchMode.IDENTITY_SHELL
                                ? TextConcat.concat("Installing ", label, " shell")
                                : "Installing patched ".concat(label),
                        "Preparing Android's installation screen. You can keep using the launcher while it opens.");
                p_2 lifecycleScope = p0_2.f(this);
                // The commit itself then continues off the main thread on the IO dispatcher.
                BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new f0_2(this, installPlan, null, 2));
            }
        }
    }

    /**
     * getPackageInfo throws when the package is missing. That throwable, or any other, is turned
     * into a failure result, which counts as not installed.
     */
    public final boolean isPackageInstalled(String str) {
        Object packageInfo;
        try {
            packageInfo = getPackageManager().getPackageInfo(str, 0);
        } catch (Throwable th) {
            packageInfo = new Result.Failure(th);
        }
        return !(packageInfo instanceof Result.Failure);
    }

    /**
     * Prepares an add-on's launch target in the background. Nothing happens without a target, when
     * the target needs no preparation, when an overlay is already visible, or when the session is
     * busy.
     */
    public final void prepareShellRemoval(AddOnState addOnState) {
        if (addOnState.launchTarget == null) {
            return;
        }
        Object installerUtils = InstallerUtils.INSTANCE;
        LauncherViewModel viewModel = getViewModel();
        LaunchTarget launchTarget = addOnState.launchTarget;
        if (launchTarget == null) {
            return;
        }
        MutableStateFlow overlayState = viewModel.overlayState;
        if (launchTarget.needsPreparation() && !((ActionHandler) overlayState.getValue()).visible
                && !((AddonUpdateState) viewModel.sessionState.getValue()).busy) {
            overlayState.setValue(new ActionHandler(true,
                    "Getting things ready", "This should only take a moment.", false, 24));
            ViewModelScope viewModelScope = p0_2.h(viewModel);
            BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new o_2(viewModel, launchTarget, null, 2));
        }
    }

    /**
     * Starts at most one uninstall. It returns while another is open or the queue is empty;
     * otherwise it takes the head and opens the system delete screen, asking for a result.
     */
    public final void processRemovalQueue() {
        if (this.uninstallTarget != null) {
            return;
        }
        AddOnState addOnState = this.removalQueue.pollFirst();
        if (addOnState == null) {
            return;
        }
        AddOnMeta addOnMeta = addOnState.meta;
        // Set before launching, so a launch failure can go through onShellUninstallResult, which
        // accepts only the current target.
        this.uninstallTarget = addOnState;
        Intent intentPutExtra = new Intent("android.intent.action.DELETE", Uri.parse("package:" + addOnMeta.packageName))
                .putExtra("android.intent.extra.RETURN_RESULT", true);
        Object outcome;
        try {
            this.uninstallLauncher.launch(intentPutExtra);
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            outcome = new Result.Failure(th);
        }
        // If launching throws, the failure goes through the normal result path. That path clears
        // the target and moves on to the next queued shell, so one bad entry does not stall the
        // queue.
        if (ResultUtils.exceptionOrNull(outcome) != null) {
            onShellUninstallResult(addOnState, false,
                    TextConcat.concat("Android could not open the ", addOnMeta.label, " shell uninstall screen."));
        }
    }

    /**
     * Tries the market: scheme first. When nothing handles it, it falls back to the module's web
     * store link or, without one, the public store page built from the module's game id.
     */
    public final void openGooglePlay(ModuleListing moduleListing) {
        Intent intentAddCategory = new Intent("android.intent.action.VIEW",
                Uri.parse("market://details?id=" + moduleListing.module.game))
                .addCategory("android.intent.category.BROWSABLE");
        CatalogModule catalogModule = moduleListing.module;
        AddOnMarker addOnMarker = catalogModule.storeLink;
        WebLinkMarker webLinkMarker = addOnMarker instanceof WebLinkMarker ? (WebLinkMarker) addOnMarker : null;
        Intent intentAddCategory2 = new Intent("android.intent.action.VIEW",
                Uri.parse(webLinkMarker != null ? webLinkMarker.url
                        : StringConcat.concat("https://play.google.com/store/apps/details?id=",
                                catalogModule.game)))
                .addCategory("android.intent.category.BROWSABLE");
        if (intentAddCategory.resolveActivity(getPackageManager()) == null) {
            intentAddCategory = intentAddCategory2;
        }
        // Only when some activity resolves is the store check recorded and the "Continue in Google
        // Play" state set before leaving. onPause then notes the trip so onResume can check the
        // return.
        if (intentAddCategory.resolveActivity(getPackageManager()) != null) {
            getViewModel().pendingStoreCheck = StoreCheck.of(moduleListing);
            MutableStateFlow mutableStateHolder = getViewModel().storeState;
            InstallUiState installUiState = new InstallUiState(true, null, null, null, null,
                    null, "Continue in Google Play",
                    "Install or update the original game there, then return to PatchDeck.", 0L, null,
                    1998847);
            mutableStateHolder.setValue(installUiState);
            startActivity(intentAddCategory);
            return;
        }
        // With no handler at all, an error state is set and nothing is launched.
        MutableStateFlow mutableStateHolder2 = getViewModel().storeState;
        InstallUiState installUiState2 = new InstallUiState(false, null, null, null, null,
                null, "Couldn't open Google Play",
                "Open Google Play on this device and search for the game.", 0L, null, 1998591);
        mutableStateHolder2.setValue(installUiState2);
    }

    /**
     * Opens the settings screen for this app's permission to install unknown apps. Only one
     * request may be open at a time.
     */
    public final void requestUnknownSourcesPermission(UpdateSource updateSource, Function0 onFailure) {
        if (this.unknownSourcesRequest != null) {
            return;
        }
        this.unknownSourcesRequest = updateSource;
        Object outcome;
        try {
            this.unknownSourcesLauncher.launch(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                    Uri.parse("package:" + getPackageName())));
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            outcome = new Result.Failure(th);
        }
        // On launch failure the request is cleared so a later call can try again, and the caller's
        // fallback runs.
        if (ResultUtils.exceptionOrNull(outcome) != null) {
            this.unknownSourcesRequest = null;
            onFailure.invoke();
        }
    }

    /**
     * Opens an allowed web address in a browser other than this app and only logs a warning for
     * any other address.
     */
    public final void openWebLink(String str) {
        Uri uri = Uri.parse(str);
        String browserPackage = null;
        int i = 0;
        Object objCreateFailure;
        try {
            URI uri2 = new URI(str);
            boolean z2;
            // Only https links to the launcher's own pages are opened.
            if (Intrinsics.areEqual(uri2.getScheme(), "https")) {
                String path = uri2.getPath();
                z2 = true;
                // Trailing slashes are trimmed, so a path ending in "/" matches the same path
                // without it. The host is lowercased with Locale.ROOT, so its casing does not
                // matter.
                String trimmedPath = StringsKt.trimEnd(path, '/');
                String host = uri2.getHost();
                String lowerCase = host != null ? host.toLowerCase(Locale.ROOT) : null;
                if (lowerCase != null) {
                    switch (lowerCase) {
                        // This host is allowed for any path, the other listed hosts only for the
                        // exact paths given, and any unlisted host is refused.
                        case "links.example":
                            break;
                        case "youtube.com":
                            z2 = Intrinsics.areEqual(trimmedPath, "/@examplechannel");
                            break;
                        case "www.youtube.com":
                            z2 = Intrinsics.areEqual(trimmedPath, "/@examplechannel");
                            break;
                        case "github.com":
                            if (!Intrinsics.areEqual(trimmedPath, "/example-user")
                                    && !Intrinsics.areEqual(trimmedPath, "/example-user/example-launcher/issues")) {
                                z2 = false;
                            }
                            break;
                        default:
                            z2 = false;
                            break;
                    }
                } else {
                    z2 = false;
                }
            } else {
                z2 = false;
            }
            objCreateFailure = z2;
        } catch (Throwable th) {
            objCreateFailure = new Result.Failure(th);
        }
        if ((Boolean) (objCreateFailure instanceof Result.Failure ? Boolean.FALSE : objCreateFailure)) {
            Intent intentAddCategory = new Intent("android.intent.action.VIEW", uri)
                    .addCategory("android.intent.category.BROWSABLE");
            // A probe intent for a generic https address finds which apps can browse, separate
            // from the real link.
            Intent intentAddCategory2 = new Intent("android.intent.action.VIEW",
                    Uri.parse("https://example.com")).addCategory("android.intent.category.BROWSABLE");
            List<ResolveInfo> resolveInfos = getPackageManager().queryIntentActivities(intentAddCategory2, 65536);
            ArrayList<String> packageNames = new ArrayList<>();
            for (ResolveInfo resolveInfo : resolveInfos) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                String packageName = activityInfo != null ? activityInfo.packageName : null;
                if (packageName != null) {
                    packageNames.add(packageName);
                }
            }
            ArrayList<String> otherPackages = new ArrayList<>();
            int size = packageNames.size();
            while (i < size) {
                String packageName = packageNames.get(i);
                i++;
                // This app is left out, so the link is never handed back to the launcher itself.
                if (!Intrinsics.areEqual(packageName, getPackageName())) {
                    otherPackages.add(packageName);
                }
            }
            List browserPackages = CollectionsKt.distinct(otherPackages);
            ResolveInfo resolveInfoResolveActivity = getPackageManager().resolveActivity(intentAddCategory2, 65536);
            ActivityInfo activityInfo;
            String str2;
            if (resolveInfoResolveActivity != null && (activityInfo = resolveInfoResolveActivity.activityInfo) != null) {
                str2 = activityInfo.packageName;
            } else {
                str2 = null;
            }
            // The default handler for the probe is used directly only if it is one of those other
            // browsers. Otherwise a chooser is shown with this activity excluded.
            if (str2 != null && browserPackages.contains(str2)) {
                browserPackage = str2;
            }
            if (browserPackage != null) {
                startActivity(intentAddCategory.setPackage(browserPackage));
                return;
            }
            Intent intentPutExtra = Intent.createChooser(intentAddCategory, "Open in browser")
                    .putExtra("android.intent.extra.EXCLUDE_COMPONENTS",
                            (Parcelable[]) new ComponentName[]{new ComponentName(this, LauncherActivity.class)});
            startActivity(intentPutExtra);
            return;
        }
        Logger.warn("Refusing to open an untrusted web address");
    }

    /**
     * Duplicate package names are dropped, keeping the first entry for each, and an empty result
     * does nothing.
     */
    public final void queueShellRemovals(List modules) {
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        for (Object obj : modules) {
            if (hashSet.add(((AddOnState) obj).meta.packageName)) {
                arrayList.add(obj);
            }
        }
        if (arrayList.isEmpty()) {
            return;
        }
        // A new batch is refused with a toast while any removal is still open or queued.
        if (this.uninstallTarget != null || !this.removalQueue.isEmpty()) {
            Toast.makeText(this, LocaleStrings.translate(
                    "Finish the current shell removal first", LocaleStrings.language()),
                    0).show();
            return;
        }
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            AddOnState addOnState = (AddOnState) arrayList.get(i);
            i++;
            Object installerUtils = InstallerUtils.INSTANCE;
            getApplicationContext();
            addOnState.meta.storageKey();
            // Installed shells are queued for the uninstall screen. Shells whose package is
            // already gone are removed from the view model at once, without opening any screen.
            if (isPackageInstalled(addOnState.meta.packageName)) this.removalQueue.add(addOnState); else arrayList2.add(addOnState);
        }
        if (!arrayList2.isEmpty()) {
            getViewModel().removeShellEntries(arrayList2);
        }
        // Starts the first queued uninstall; later ones follow from onShellUninstallResult.
        processRemovalQueue();
    }

    /**
     * Restarts the wait for the installer's outcome, but only with a pending plan in the
     * WAITING_FOR_INSTALL_RESULT stage. Any previous waiter is cancelled first, and the flag is
     * passed on to the new waiting coroutine.
     */
    public final void checkInstallResult(boolean z2) {
        InstallPlan installPlan = this.pendingGame;
        if (installPlan == null) {
            return;
        }
        if (this.installState != InstallStage.WAITING_FOR_INSTALL_RESULT) {
            return;
        }
        Job job = this.installResultJob;
        if (job != null) {
            job.cancel(null);
        }
        this.installResultJob = BuildersKt.launch(p0_2.f(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new InstallWaitCoroutine(z2, this, installPlan, null));
    }

    public final void continueInstall(InstallPlan installPlan) {
        // Ignored when the activity is finishing or destroyed, or when the plan is no longer the
        // pending one.
        if (isFinishing() || isDestroyed() || this.pendingGame != installPlan) {
            return;
        }
        boolean hasGameFiles = installPlan.hasGameFiles;
        PatchMode patchMode = installPlan.mode;
        // Direct patching of an installed package that has game files first saves those files in a
        // PackageTask, started only if no save is already active. Every other case hands
        // completion straight to the view model.
        if (hasGameFiles && isPackageInstalled(installPlan.packageName) && patchMode == PatchMode.DIRECT_PATCH) {
            Job job = this.savePackageJob;
            if (job == null || !job.isActive()) {
                this.installState = InstallStage.PREPARING;
                getViewModel().showProgress("Saving game files", "Keeping downloaded game files before setup.");
                p_2 lifecycleScope = p0_2.f(this);
                this.savePackageJob = BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new PackageTask(this, installPlan, null, 7));
            }
        } else {
            getViewModel().completeInstall(installPlan.label, installPlan.hasGameFiles, patchMode);
        }
    }
}
