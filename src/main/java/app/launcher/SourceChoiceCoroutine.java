/*
 * Suspend bodies launched from the activity for one add-on. Kind 0 resolves the add-on's listing
 * if none is attached, then clears the source and install callbacks, marks the view model busy,
 * and replaces its update, install, patch and action states with a prompt to choose the original
 * game source. It then launches an UpdateWorkflow on the IO dispatcher without waiting for it.
 * Kind 1 asks the activity whether the add-on's package is installed.
 */
package app.launcher;

import com.lormelin.hub.LauncherActivity;

import app.launcher2.ActionHandler;
import app.launcher2.AddOnState;
import app.launcher2.AddonUpdateState;
import app.launcher2.InstallUiState;
import app.launcher2.ModuleListing;
import app.launcher2.PatchUiState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Suspend body for two launcher jobs on one activity and add-on; create copies the activity, state and
 * kind into a new instance for each run.
 */
public final class SourceChoiceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0: reset the launcher to the original game source choice; otherwise: check whether the add-on package is installed
    public final int kind;

    public final LauncherActivity activity;

    public final AddOnState state;

    public SourceChoiceCoroutine(LauncherActivity launcherActivity, AddOnState addOnState, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.activity = launcherActivity;
        this.state = addOnState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // For kind 0 the body's result is dropped and invoke returns Unit instead.
        switch (kind) {
            case 0:
                ((SourceChoiceCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((SourceChoiceCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int kind = this.kind;
        AddOnState addOnState = this.state;
        LauncherActivity launcherActivity = this.activity;
        // The kind is written as a literal 0 or 1, so any non-zero kind becomes 1 in the copy.
        switch (kind) {
            case 0:
                return new SourceChoiceCoroutine(launcherActivity, addOnState, continuation, 0);
            default:
                return new SourceChoiceCoroutine(launcherActivity, addOnState, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ModuleListing moduleListing;
        int kind = this.kind;
        AddOnState addOnState = this.state;
        LauncherActivity launcherActivity = this.activity;
        switch (kind) {
            case 0:
                d4.a_2.e0(obj);
                int stable = LauncherActivity.$stable;
                LauncherViewModel viewModel = launcherActivity.getViewModel();
                String str = addOnState.meta.packageName;
                ModuleListing moduleListing2 = addOnState.listing;
                // The game package comes from the listing's catalog when a listing is attached,
                // and from the add-on metadata otherwise; the same value is passed to both
                // resolveListing and UpdateWorkflow.
                String str2 = moduleListing2 != null ? moduleListing2.catalog.game : addOnState.meta.gamePackage;
                // Without an attached listing, one is looked up by package name and game package;
                // the later lines check moduleListing for null, so a failed lookup still leads on
                // to the reset.
                if (moduleListing2 == null) {
                    moduleListing = viewModel.resolveListing(str, str2);
                } else {
                    moduleListing =  moduleListing2;
                }
                viewModel.sourceCallback.invoke(null);
                viewModel.installCallback.invoke(null);
                viewModel.busyState.setValue(Boolean.TRUE);
                // When no listing resolved, listingCallback receives null rather than a copy.
                ModuleListing copy = moduleListing != null ? ModuleListing.copy(moduleListing, null, 253) : null;
                viewModel.listingCallback.invoke(copy);
                MutableStateFlow observableFlow = viewModel.addonUpdateState;
                // sizeOf is called only for a non-null listing; otherwise 0 is stored in the new
                // AddonUpdateState.
                long sizeOf = moduleListing != null ? LauncherViewModel.sizeOf(moduleListing) : 0L;
                observableFlow.setValue(new AddonUpdateState(null, null, null, null, null, null, null, null, 0L, sizeOf, null, null, 1835007));
                viewModel.installUiState.setValue(new InstallUiState(false, null, null, null, null, null, "Choose the original game source", a0.q_2.i("The previous ", addOnState.meta.displayName, " patch was removed safely. Download its companion game when offered, or choose Google Play."), 0L, null, 1998847));
                viewModel.patchUiState.setValue(new PatchUiState(null, null, null, null, null, null, null, 65535));
                viewModel.actionState.setValue(new ActionHandler(false, null, null, false, 31));
                // launch returns without waiting, so this body returns Unit while UpdateWorkflow
                // keeps running on viewModelScope with the IO dispatcher.
                l3.a_2 viewModelScope = androidx.lifecycle.p0_2.h(viewModel);
                BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateWorkflow(viewModel, str, moduleListing, str2, null));
                return Unit.INSTANCE;
            default:
                {
                    d4.a_2.e0(obj);
                    String packageName = addOnState.meta.packageName;
                    stable = LauncherActivity.$stable;
                    // This boolean is the body's result, and invoke hands it back unchanged for this
                    // kind.
                    return launcherActivity.isPackageInstalled(packageName);
                }
        }
    }
}
