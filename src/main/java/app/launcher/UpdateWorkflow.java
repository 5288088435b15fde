/*
 * Runs one of five coroutine bodies, chosen by caseId: a launcher self-update, one add-on install
 * for a target id, switching a module to standalone, a batch of add-on installs, and starting an
 * add-on sync. The constructors keep each body's inputs in owner, first, second and sometimes
 * value. create copies those inputs into a new instance bound to a new continuation, invoke runs
 * that copy's invokeSuspend with Unit, and invokeSuspend passes control to one private method.
 * Each body publishes progress by writing the view model's MutableStateFlow fields. Failures from
 * download, install or verification are caught as Result.Failure values and turned into UI state,
 * except in the add-on batch, which resets its download state and then rethrows.
 */
package app.launcher;

import android.util.Log;

import app.controller.AddonController;
import app.launcher3.ApkRepository;
import app.data.InstallRequest;
import app.launcher3.ReleaseInfo;
import app.launcher3.LauncherRelease;
import app.launcher2.AddOnState;
import app.launcher2.AddonUpdateState;
import app.launcher2.CancelReason;
import app.launcher2.DownloadItem;
import app.launcher2.DownloadItemStatus;
import app.launcher2.DownloadState;
import app.launcher2.LaunchTarget;
import app.launcher2.LauncherUpdateState;
import app.launcher2.ModuleListing;
import app.setup.SetupStep;
import app.sync.AddonSnapshot;
import app.sync.AddonSyncJob;

import androidx.lifecycle.ViewModelKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import results.ResultUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * One instance carries one body. The types of the three Object fields depend on caseId: for
 * example, first is a LauncherRelease in case 0 but an ArrayList of add-ons in case 3, so each
 * body casts them back itself.
 */
public final class UpdateWorkflow extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 3 pick a specific body. Any other value, including the 4 that create's default
     * branch passes, runs syncAddon.
     */
    public final /* synthetic */ int caseId;
    /**
     * The view model or controller the body reads and writes, cast to the type that body needs.
     */
    public final /* synthetic */ Object owner;
    /**
     * In cases 0, 1, 3 and 4, create puts its scope argument here and case 4 later reads it back
     * as the scope to launch on. In case 2 the constructor puts the module id here instead, and
     * create leaves it alone.
     */
    public Object value;
    /**
     * First input of the body, such as a release, a target id, a module listing or the add-on
     * list.
     */
    public final /* synthetic */ Object first;
    /**
     * Second input of the body, such as the cancel token, an install request or a fallback string.
     */
    public final /* synthetic */ Object second;

    // Constructor matching the 5-argument signature
    public UpdateWorkflow(Object obj1, Object obj2, Object obj3, Continuation continuation, int i) {
        // Arity 2 matches the Function2 that invoke implements: a scope and a continuation.
        super(2, continuation);
        this.caseId = i;
        this.owner = obj1;
        this.first = obj2;
        this.second = obj3;
    }

    /**
     * Case 3 constructor. The argument order differs from the field layout: the list goes to first
     * and the view model to owner.
     */
    public UpdateWorkflow(ArrayList arrayList, CancelToken cancelToken, GameInstallViewModel gameInstallViewModel, Continuation continuation) {
        super(2, continuation);
        this.caseId = 3;
        this.first = arrayList;
        this.second = cancelToken;
        this.owner = gameInstallViewModel;
    }

    /**
     * Case 2 constructor. Holding the module id in value is why create does not put a scope into
     * value for this case.
     */
    public UpdateWorkflow(GameInstallViewModel gameInstallViewModel, String str, ModuleListing moduleListing, String str2, Continuation continuation) {
        super(2, continuation);
        this.caseId = 2;
        this.owner = gameInstallViewModel;
        this.value = str;
        this.first = moduleListing;
        this.second = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseId = this.caseId;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (caseId) {
            case 0: {
                UpdateWorkflow workflow = (UpdateWorkflow) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                workflow.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                UpdateWorkflow workflow = (UpdateWorkflow) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                workflow.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                UpdateWorkflow workflow = (UpdateWorkflow) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                workflow.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                UpdateWorkflow workflow = (UpdateWorkflow) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                workflow.invokeSuspend(unit);
                return unit;
            }
            default: {
                UpdateWorkflow workflow = (UpdateWorkflow) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                workflow.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseId) {
            case 0: {
                UpdateWorkflow lifecyclesuspendlambda = new UpdateWorkflow(
                    (GameInstallViewModel) this.owner,
                    (LauncherRelease) this.first,
                    (CancelToken) this.second,
                    continuation,
                    0
                );
                // Keeps the launching scope in value. Cases 0 and 1 never read it back; case 4
                // does.
                lifecyclesuspendlambda.value = obj;
                return lifecyclesuspendlambda;
            }
            case 1: {
                UpdateWorkflow lifecyclesuspendlambda = new UpdateWorkflow(
                    (GameInstallViewModel) this.owner,
                    (String) this.first,
                    (InstallRequest) this.second,
                    continuation,
                    1
                );
                lifecyclesuspendlambda.value = obj;
                return lifecyclesuspendlambda;
            }
            // The scope argument is dropped here because value already holds the module id.
            case 2:
                return new UpdateWorkflow(
                    (GameInstallViewModel) this.owner,
                    (String) this.value,
                    (ModuleListing) this.first,
                    (String) this.second,
                    continuation
                );
            case 3: {
                UpdateWorkflow lifecyclesuspendlambda = new UpdateWorkflow(
                    (ArrayList) this.first,
                    (CancelToken) this.second,
                    (GameInstallViewModel) this.owner,
                    continuation
                );
                lifecyclesuspendlambda.value = obj;
                return lifecyclesuspendlambda;
            }
            // Any caseId other than 0 to 3 lands here. The rebuilt instance is fixed to 4, so
            // invokeSuspend sends it to syncAddon.
            default: {
                UpdateWorkflow lifecyclesuspendlambda = new UpdateWorkflow(
                    (AddonController) this.owner,
                    (AddonSnapshot) this.first,
                    (SetupStep) this.second,
                    continuation,
                    4
                );
                lifecyclesuspendlambda.value = obj;
                return lifecyclesuspendlambda;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseId) {
            case 0:
                return performUpdate(obj);
            case 1:
                return performInstall(obj);
            case 2:
                return switchToStandalone(obj);
            case 3:
                return installAddons(obj);
            default:
                return syncAddon(obj);
        }
    }

    // Case 0: launcher update
    private Object performUpdate(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Rethrows only if the coroutine was resumed with a failure. With the Unit that invoke
        // passes, it does nothing.
        ResultKt.throwOnFailure(obj);
        LauncherViewModel viewModel = (LauncherViewModel) this.owner;
        LauncherRelease release = (LauncherRelease) this.first;
        CancelToken cancelToken = (CancelToken) this.second;

        Object resultOrException;
        try {
            // Check if update should be resumed
            boolean isResumable = viewModel.apkRepository.tryResume(
                release,
                new UpdateStatusHandler(viewModel, cancelToken, 0),
                new FlagProvider(cancelToken, 0)
            );

            if (!isResumable) {
                MutableStateFlow stateFlow = viewModel.launcherState;
                // Compare-and-set loop: it reads the state, builds a copy with one more log line,
                // and retries if another writer changed the flow in between, so neither update's
                // log entry is lost.
                while (true) {
                    Object currentValue = stateFlow.getValue();
                    LauncherUpdateState currentState = (LauncherUpdateState) currentValue;
                    List logEntries = GameInstallViewModel.withLog(
                        currentState.log,
                        "Secure download started"
                    );

                    LauncherUpdateState newState = LauncherUpdateState.copy(
                        currentState,
                        false,
                        false,
                        false,
                        false,
                        false,
                        CancelReason.DOWNLOADING,
                        null,
                        false,
                        false,
                        null,
                        null,
                        "Downloading launcher update",
                        "The package will be verified before Android can open it.",
                        0L,
                        0L,
                        null,
                        logEntries,
                        237375
                    );

                    if (stateFlow.compareAndSet(currentValue, newState)) {
                        break;
                    }
                }

                // Passes the cancel token to every callback and to the FlagProvider, so a cancel
                // during the download is seen by the repository.
                viewModel.apkRepository.download(
                    release,
                    new UiEffectFunction(viewModel, 1, cancelToken),
                    new UpdateStatusHandler(viewModel, cancelToken, 1),
                    new UpdateStatusHandler(viewModel, cancelToken, 2),
                    new FlagProvider(cancelToken, 1)
                );
            }

            // Checked after the download or resume, so a cancel stops the flow before the
            // installer state is shown.
            if (cancelToken.cancelled) {
                throw new IllegalStateException("Launcher update cancelled");
            }

            // Plain setValue rather than a compare-and-set loop. The log is read again from
            // launcherState so it includes the download-started line.
            MutableStateFlow stateFlow = viewModel.launcherState;
            LauncherUpdateState updatedState = LauncherUpdateState.copy(
                (LauncherUpdateState) stateFlow.getValue(),
                false,
                false,
                true,
                false,
                false,
                CancelReason.WAITING_FOR_ANDROID,
                null,
                true,
                false,
                null,
                null,
                "Opening Android installer",
                "Android is preparing its confirmation screen.",
                0L,
                0L,
                null,
                GameInstallViewModel.withLog(
                    ((LauncherUpdateState) viewModel.launcherState.getValue()).log,
                    "Verified launcher package handed to Android"
                ),
                236595
            );
            stateFlow.setValue(updatedState);

            // Waits for Android's install step, with a flag provider on the same token.
            viewModel.apkRepository.awaitInstall(release, new FlagProvider(cancelToken, 2));

            // Also stops if currentToken now points at a newer run. A superseded run therefore
            // never marks itself as updating or starts the follow-up job.
            if (cancelToken.cancelled || viewModel.currentToken != cancelToken) {
                throw new IllegalStateException("Launcher update cancelled");
            }

            // Kept on the view model so the error block below, or other code that has the view
            // model, can cancel the follow-up job and clear the flag.
            viewModel.launcherUpdating = true;
            viewModel.launcherJob = BuildersKt.launch(
                ViewModelKt.getViewModelScope(viewModel),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new androidx.lifecycle.e0_2(viewModel, release, null, 5));

            // Unit marks success. exceptionOrNull below returns null for it, so the cleanup block
            // is skipped.
            resultOrException = unit;
        } catch (Throwable throwable) {
            resultOrException = new Result.Failure(throwable);
        }

        // Error handling block
        GameInstallViewModel viewModelAfterUpdate = (GameInstallViewModel) this.owner;
        CancelToken tokenAfterUpdate = (CancelToken) this.second;
        LauncherRelease releaseAfterUpdate = (LauncherRelease) this.first;

        Throwable exception = ResultUtils.exceptionOrNull(resultOrException);
        // Cleans up only while this run's token is still the current one. A run whose token was
        // replaced leaves the newer run's job, flags and state untouched.
        if (exception != null && viewModelAfterUpdate.currentToken == tokenAfterUpdate) {
            Job currentJob = viewModelAfterUpdate.launcherJob;
            if (currentJob != null) {
                // Cancels any follow-up job that was started before the failure, with no cause
                // given.
                currentJob.cancel((CancellationException) null);
            }

            // These three resets let a later update start from a clean state.
            viewModelAfterUpdate.launcherJob = null;
            viewModelAfterUpdate.launcherUpdating = false;
            viewModelAfterUpdate.currentToken = null;

            // A user cancel is told apart from a failure by the token flag, not by the exception
            // type. For example, the "Launcher update cancelled" exception thrown after a cancel
            // leads to the paused state.
            if (tokenAfterUpdate.cancelled) {
                LauncherUpdateState state = (LauncherUpdateState) viewModelAfterUpdate.launcherState.getValue();
                MutableStateFlow stateFlow = viewModelAfterUpdate.launcherState;
                LauncherUpdateState cancelledState = LauncherUpdateState.copy(
                    state,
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
                    "Launcher update paused",
                    "The partial package was kept safely, so a future retry can resume faster.",
                    0L,
                    0L,
                    null,
                    GameInstallViewModel.withLog(state.log, "Cancelled by the user"),
                    236803
                );
                stateFlow.setValue(cancelledState);
            } else {
                Log.e("OrbitLauncherUpdate", "Launcher update failed", exception);
                LauncherUpdateState previousState = (LauncherUpdateState) viewModelAfterUpdate.launcherState.getValue();

                Object verificationResult;
                try {
                    // Verification is wrapped on its own, so a failing check cannot hide the
                    // original exception. It only affects how the failure is described.
                    verificationResult = ApkRepository.verify(
                        viewModelAfterUpdate.apkRepository,
                        releaseAfterUpdate,
                        null,
                        6
                    );
                } catch (Throwable throwable) {
                    verificationResult = new Result.Failure(throwable);
                }

                // Any verification failure counts as unverified. A thrown check gives false, and a
                // returned Boolean is used as it is.
                Boolean verified = Boolean.FALSE;
                if (verificationResult instanceof Result.Failure) {
                    verificationResult = verified;
                }

                boolean isVerified = ((Boolean) verificationResult).booleanValue();
                // Builds the headline and detail text shown for this failure, given whether the
                // kept package still verifies.
                TransferFailurePresentation presentation = ItemRepository.describe(
                    exception,
                    OperationKind.LAUNCHER_UPDATE,
                    isVerified,
                    null,
                    8
                );

                MutableStateFlow stateFlow = viewModelAfterUpdate.launcherState;
                // The log line looks like "IOException: " plus at most 240 characters of the
                // message, or "No detail provided" when the message is null.
                String exceptionName = exception.getClass().getSimpleName();
                String exceptionMessage = exception.getMessage();
                if (exceptionMessage != null) {
                    exceptionMessage = StringsKt.take(exceptionMessage, 240);
                } else {
                    exceptionMessage = "No detail provided";
                }
                List errorLog = GameInstallViewModel.withLog(previousState.log, exceptionName + ": " + exceptionMessage);

                // The failure state records isVerified and sets the error flag, and uses the
                // headline and detail from describe.
                LauncherUpdateState errorState = LauncherUpdateState.copy(
                    previousState,
                    false,
                    false,
                    false,
                    false,
                    false,
                    CancelReason.FAILED,
                    null,
                    isVerified,
                    true,
                    null,
                    null,
                    presentation.headline,
                    presentation.detail,
                    0L,
                    0L,
                    null,
                    errorLog,
                    236595
                );
                stateFlow.setValue(errorState);
            }
        }

        return unit;
    }

    // Case 1: module installation
    private Object performInstall(Object obj) {
        ResultKt.throwOnFailure(obj);

        Iterable targets = (Iterable) ((GameInstallViewModel) this.owner).targets.getValue();
        String targetId = (String) this.first;

        // Linear search where the first match wins. target ends as null when no id matches.
        Iterator iterator = targets.iterator();
        Object target;
        while (true) {
            if (!iterator.hasNext()) {
                target = null;
                break;
            }
            target = iterator.next();
            LaunchTarget launchTarget = (LaunchTarget) target;
            if (Intrinsics.areEqual(launchTarget.id, targetId)) {
                break;
            }
        }

        LaunchTarget currentTarget = (LaunchTarget) target;
        if (currentTarget == null) {
            GameInstallViewModel viewModel = (GameInstallViewModel) this.owner;
            // Fallback: when the published targets lack the id, the targets are rebuilt from a
            // snapshot of launchTargets and searched the same way.
            List launchTargets = viewModel.itemRepository.buildTargets(viewModel.launchTargets.snapshot());
            targetId = (String) this.first;
            for (Object launchTarget : launchTargets) {
                LaunchTarget lt = (LaunchTarget) launchTarget;
                if (Intrinsics.areEqual(lt.id, targetId)) {
                    currentTarget = lt;
                    break;
                }
            }
        }

        // The target and listing flows are written only when a target was found. Otherwise they
        // keep whatever they held before.
        if (currentTarget != null) {
            MutableStateFlow addonTarget = ((GameInstallViewModel) this.owner).addonTarget;
            addonTarget.setValue(currentTarget);
            GameInstallViewModel viewModel = (GameInstallViewModel) this.owner;
            MutableStateFlow addonStates = viewModel.addonStates;
            Iterable listings = (Iterable) viewModel.addonListings.getValue();
            String finalTargetId = (String) this.first;
            // addonStates is set to the listing whose info id matches, or to null if none matches.
            Object found = null;
            Iterator listingIterator = listings.iterator();
            while (listingIterator.hasNext()) {
                Object listing = listingIterator.next();
                AddOnState addOnState = (AddOnState) listing;
                if (Intrinsics.areEqual(addOnState.info.id, finalTargetId)) {
                    found = listing;
                    break;
                }
            }
            addonStates.setValue(found);
        }

        // The new token is stored as activeToken before installing, so other code can cancel
        // through it. The FlagProvider passed to install reads the same token.
        CancelToken cancelToken = new CancelToken();
        ((GameInstallViewModel) this.owner).activeToken = cancelToken;
        GameInstallViewModel viewModel = (GameInstallViewModel) this.owner;
        MutableStateFlow addonUpdateState = viewModel.addonUpdateState;
        CancelReason preparing = CancelReason.PREPARING;
        // With no target the namespace is empty, and resolveSize gets a null expected size.
        String namespace = currentTarget != null ? currentTarget.metadata.name : null;
        if (namespace == null) {
            namespace = "";
        }
        String moduleId = (String) this.first;
        long totalBytes = viewModel.resolveSize(moduleId, currentTarget != null ? currentTarget.expectedSize : null);
        List log = CollectionsKt.listOf("Release verification completed in browser");
        AddonUpdateState updateState = new AddonUpdateState(preparing, null, namespace, moduleId, null, "Add-on update", "Finishing update", "Getting everything ready.", 0L, totalBytes, null, log, 779532);
        addonUpdateState.setValue(updateState);

        GameInstallViewModel viewModel2 = (GameInstallViewModel) this.owner;
        InstallRequest installRequest = (InstallRequest) this.second;
        Object installResult;
        try {
            // Any throwable from install is caught and kept as a Result.Failure value, so the
            // result handling below runs in both cases.
            installResult = GameInstallViewModel.install(viewModel2, installRequest, null, null, null, null, null, new FlagProvider(cancelToken, 4), 126);
        } catch (Throwable throwable) {
            installResult = new Result.Failure(throwable);
        }

        GameInstallViewModel viewModel3 = (GameInstallViewModel) this.owner;
        String moduleId2 = (String) this.first;
        // Success path. A successful install whose token was cancelled still goes to cancelFlow
        // instead of showing completion.
        if (!(installResult instanceof Result.Failure)) {
            ReleaseInfo release = (ReleaseInfo) installResult;
            if (!cancelToken.cancelled) {
                viewModel3.activeToken = null;
                // Empties prefs and clears the active token once the install is done.
                viewModel3.prefs.edit().clear().apply();
                // The state from before completion is kept so its byte counts and log can carry
                // over into the completed state.
                AddonUpdateState limit = (AddonUpdateState) viewModel3.addonUpdateState.getValue();
                GameInstallViewModel.setBusy(viewModel3, false, 7);
                MutableStateFlow addonTarget2 = viewModel3.addonTarget;
                Iterable targets2 = (Iterable) viewModel3.targets.getValue();
                // Looks the target up again only in the published targets, with no rebuild
                // fallback, so addonTarget can become null here.
                Object foundTarget = null;
                for (Object target2 : targets2) {
                    LaunchTarget t = (LaunchTarget) target2;
                    if (Intrinsics.areEqual(t.id, moduleId2)) {
                        foundTarget = t;
                        break;
                    }
                }
                addonTarget2.setValue(foundTarget);
                MutableStateFlow addonStates2 = viewModel3.addonStates;
                Iterable listings2 = (Iterable) viewModel3.addonListings.getValue();
                Object listing2 = null;
                for (Object l : listings2) {
                    AddOnState a2 = (AddOnState) l;
                    if (Intrinsics.areEqual(a2.info.id, moduleId2)) {
                        listing2 = a2;
                        break;
                    }
                }
                addonStates2.setValue(listing2);
                MutableStateFlow addonUpdateState2 = viewModel3.addonUpdateState;
                CancelReason completed = CancelReason.COMPLETED;
                // Progress of 1.0 marks the update as fully done.
                Float fVal = new Float(1.0f);
                String namespace2 = currentTarget != null ? currentTarget.metadata.name : null;
                if (namespace2 == null) namespace2 = "";
                String version = release.version;
                String versionText = version != null ? version : "";

                // Version "2.1" gives "Version 2.1 is ready to play.". A null version gives "The
                // latest version is ready to play." and an empty version text.
                String description = "The latest version";
                if (version != null) {
                    description = "Version ".concat(version);
                }
                String finalDescription = description.concat(" is ready to play.");
                long downloadedBytes = limit.downloadedBytes;
                long installedBytes = limit.totalBytes;
                List newLog = GameInstallViewModel.withLog(limit.log, "Add-on update activated successfully");
                AddonUpdateState completedState = new AddonUpdateState(completed, fVal, namespace2, moduleId2, versionText, "Add-on update", "Update complete", finalDescription, downloadedBytes, installedBytes, null, newLog, 631822);
                addonUpdateState2.setValue(completedState);
            } else {
                GameInstallViewModel.cancelFlow(viewModel3);
            }
        }

        GameInstallViewModel viewModel5 = (GameInstallViewModel) this.owner;
        // Runs apart from the success block. On success exceptionOrNull is null, so only failures
        // reach cancelFlow or failFlow, chosen by the token flag.
        Throwable exception = ResultUtils.exceptionOrNull(installResult);
        if (exception != null) {
            if (cancelToken.cancelled) {
                GameInstallViewModel.cancelFlow(viewModel5);
            } else {
                GameInstallViewModel.failFlow(viewModel5, exception);
            }
        }

        return Unit.INSTANCE;
    }

    // Case 2: switch to standalone
    private Object switchToStandalone(Object obj) {
        ResultKt.throwOnFailure(obj);

        GameInstallViewModel viewModel = (GameInstallViewModel) this.owner;
        MutableStateFlow moduleState = viewModel.moduleState;
        String moduleId = (String) this.value;
        viewModel.launcherStorage.clearPatch(moduleId);
        ModuleListing listing = (ModuleListing) this.first;
        // Busy is true exactly when no listing was passed, which is also the only case where a
        // lookup follows.
        GameInstallViewModel.setBusy(viewModel, listing == null, 4);

        if (listing == null && ((Boolean) viewModel.canInstall.getValue()).booleanValue()) {
            // An existing module selection is never replaced here.
            if (moduleState.getValue() == null) {
                // second is passed to findModule as its second argument.
                ModuleListing found = viewModel.findModule(moduleId, (String) this.second);
                if (found != null) {
                    moduleState.setValue(ModuleListing.copy(found, null, 253));
                    MutableStateFlow addonUpdateState = viewModel.addonUpdateState;
                    // The fresh state carries only the total byte count from the found module. Its
                    // downloaded count is zero.
                    long totalBytes = GameInstallViewModel.totalBytes(found);
                    addonUpdateState.setValue(new AddonUpdateState(null, null, null, null, null, null, null, null, 0L, totalBytes, null, null, 1835007));
                }
            }
        }

        return Unit.INSTANCE;
    }

    // Case 3: add-ons install
    private Object installAddons(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArrayList addons = (ArrayList) this.first;
        CancelToken cancelToken = (CancelToken) this.second;
        GameInstallViewModel viewModel = (GameInstallViewModel) this.owner;

        try {
            // Set once an install fails for lack of launcher access; remaining add-ons are then skipped
            Ref.BooleanRef config = new Ref.BooleanRef();
            // index is moved forward before the skip check, so skipped add-ons still advance the
            // loop.
            int index = 0;
            int size = addons.size();

            while (true) {
                if (index >= size) {
                    // Only a batch stopped by lost launcher access or by a cancel rewrites
                    // leftover items. For example, three queued items with access lost on the
                    // first leave the other two AVAILABLE with READY and the restore message.
                    if (config.element || cancelToken.cancelled) {
                        MutableStateFlow holder = ((GameInstallViewModel) this.owner).downloads;
                        while (true) {
                            Object current = holder.getValue();
                            DownloadState state = (DownloadState) current;
                            Map map = state.items;
                            // A LinkedHashMap sized by mapCapacity keeps the original item order
                            // and avoids rehashing while it is filled.
                            int mapSize = MapsKt.mapCapacity(map.size());
                            Map queued = new LinkedHashMap(mapSize);
                            Iterator it = ((Iterable) map.entrySet()).iterator();

                            while (it.hasNext()) {
                                Object entry = it.next();
                                Map.Entry mapEntry = (Map.Entry) entry;
                                Object key = mapEntry.getKey();
                                DownloadItem item = (DownloadItem) mapEntry.getValue();

                                if (item.status == DownloadItemStatus.QUEUED) {
                                    CancelReason reason;
                                    String statusDetail;
                                    if (cancelToken.cancelled) {
                                        reason = CancelReason.CANCELLED;
                                        statusDetail = "Paused before this download began";
                                    } else {
                                        reason = CancelReason.READY;
                                        statusDetail = "Ready after launcher access is restored";
                                    }
                                    item = DownloadItem.copy(
                                        item,
                                        DownloadItemStatus.AVAILABLE,
                                        reason,
                                        null,
                                        statusDetail,
                                        0L,
                                        0L,
                                        null,
                                        116
                                    );
                                }
                                // Items that are not QUEUED are copied over unchanged.
                                queued.put(key, item);
                            }

                            DownloadState newState = DownloadState.copy(
                                state,
                                null,
                                null,
                                false,
                                false,
                                queued,
                                127
                            );
                            // Same compare-and-set retry as the launcher state, so concurrent
                            // progress writes are not overwritten.
                            if (holder.compareAndSet(current, newState)) {
                                break;
                            }
                        }
                    }

                    // Clears the busy flag once the whole list has been walked, whether the batch
                    // finished or stopped.
                    GameInstallViewModel.setBusy((GameInstallViewModel) this.owner, false, 7);
                    break;
                }

                Object currentAddon = addons.get(index);
                index++;
                AddOnState addon = (AddOnState) currentAddon;

                // After a stop or cancel, the remaining add-ons are still iterated but none are
                // installed.
                if (config.element || cancelToken.cancelled) {
                    continue;
                }

                // The current listing with the same id replaces the snapshot copy. If there is
                // none, the add-on passed in is used.
                Iterator iterator = ((Iterable) viewModel.addonListings.getValue()).iterator();
                Object latest = null;
                while (iterator.hasNext()) {
                    Object listing = iterator.next();
                    AddOnState listingState = (AddOnState) listing;
                    if (Intrinsics.areEqual(listingState.info.id, addon.info.id)) {
                        latest = listing;
                        break;
                    }
                }

                AddOnState addonToInstall = (AddOnState) latest;
                if (addonToInstall != null) {
                    addon = addonToInstall;
                }

                ModuleListing moduleListing = addon.listing;
                // The listing's own target is preferred, then the add-on's target.
                LaunchTarget target = moduleListing != null ? moduleListing.target : null;
                if (target == null) {
                    target = addon.target;
                }

                if (moduleListing == null || target == null) {
                    // No install is attempted without both a listing and a target. Only an effect
                    // is posted.
                    GameInstallViewModel.postEffect(viewModel, addon.info.id, new StateMapper(5));
                } else {
                    GameInstallViewModel.postEffect(viewModel, addon.info.id, new UpdateHelper(viewModel, moduleListing));
                    Object installResult;
                    try {
                        // The request pins the add-on id to the version from the listing's
                        // release.
                        InstallRequest request = new InstallRequest(
                            addon.info.id,
                            null,
                            null,
                            null,
                            moduleListing.release.version
                        );
                        installResult = GameInstallViewModel.install(
                            viewModel,
                            request,
                            target,
                            null,
                            new UiEffectFunction(viewModel, 2, addon),
                            new DownloadCallback(viewModel, addon, 0),
                            new DownloadCallback(viewModel, addon, 1),
                            new FlagProvider(cancelToken, 7),
                            12
                        );
                    } catch (Throwable installError) {
                        installResult = new Result.Failure(installError);
                    }

                    // Success posts an effect that carries the installed release info.
                    if (!(installResult instanceof Result.Failure)) {
                        ReleaseInfo releaseInfo = (ReleaseInfo) installResult;
                        GameInstallViewModel.postEffect(viewModel, addon.info.id, new UpdateHelper(6, releaseInfo));
                    }

                    Throwable grade = ResultUtils.exceptionOrNull(installResult);
                    if (grade != null) {
                        // A failure after a cancel is reported with a cancel effect, not as an
                        // error.
                        if (cancelToken.cancelled) {
                            GameInstallViewModel.postEffect(viewModel, addon.info.id, new StateMapper(6));
                        } else {
                            // Only an LauncherAccessLostException sets config, which stops the rest of
                            // the batch. Such failures are not logged, while any other failure is
                            // logged and the batch goes on. This line is reached only while config
                            // is false, so it never clears an earlier stop.
                            config.element = grade instanceof LauncherAccessLostException;
                            if (!config.element) {
                                String tag = "OrbitUpdate";
                                String message = "Update-center install failed for " + addon.info.id;
                                Log.e(tag, message, grade);
                            }
                            GameInstallViewModel.postEffect(viewModel, addon.info.id, new UpdateStepRunner(config, grade, viewModel, 1));
                        }
                    }
                }
            }
        } catch (Throwable error) {
            // Nested finally block
            MutableStateFlow holder = ((GameInstallViewModel) this.owner).downloads;
            CancelToken token = (CancelToken) this.second;
            while (true) {
                Object current = holder.getValue();
                DownloadState state = (DownloadState) current;
                DownloadState newState = DownloadState.copy(
                    state,
                    null,
                    null,
                    false,
                    token.cancelled,
                    null,
                    135
                );
                if (holder.compareAndSet(current, newState)) {
                    break;
                }
            }

            GameInstallViewModel vm = (GameInstallViewModel) this.owner;
            vm.downloadJob = null;
            vm.activeDownload = null;

            // sneakyThrow itself throws. The throw keyword only lets this block end without a
            // return.
            throw sneakyThrow(error);
        }

        // Same nested finally logic as above
        MutableStateFlow holder = ((GameInstallViewModel) this.owner).downloads;
        CancelToken token = (CancelToken) this.second;
        while (true) {
            Object current = holder.getValue();
            DownloadState state = (DownloadState) current;
            DownloadState newState = DownloadState.copy(
                state,
                null,
                null,
                false,
                token.cancelled,
                null,
                135
            );
            if (holder.compareAndSet(current, newState)) {
                break;
            }
        }

        GameInstallViewModel vm = (GameInstallViewModel) this.owner;
        vm.downloadJob = null;
        // Clearing these two fields shows that no batch download is running any more.
        vm.activeDownload = null;
        return Unit.INSTANCE;
    }

    // Case 4: add-on synchronization
    private Object syncAddon(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.value;
        AddonController viewModel = (AddonController) this.owner;
        // The snapshot is handed to AddonSyncJob unchanged.
        AddonSnapshot state = (AddonSnapshot) this.first;

        // The sync is launched on the scope captured in value; this method returns without waiting.
        // (Body 22 of e0_2 is a pointer-gesture body: it runs on a pointer scope, not on the controller.)
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddonSyncJob(viewModel, state, null, 0));

        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
