/*
 * Runs one add-on update check as a coroutine body: create copies the captured view model, token,
 * target, name and expected size into a fresh instance, invoke starts it, and invokeSuspend does
 * the work. It reloads the catalog, applies it to the view model, looks up the target's listing
 * and compares the catalog build with the installed build. It then writes a ready or an up-to-date
 * AddonUpdateState, and any failure writes a failed state instead. Each write is guarded by the
 * token check. The finally step releases the view model's check token and job only while this run
 * still owns them.
 */
package app.launcher;

import android.util.Log;

import app.launcher2.AddonUpdateState;
import app.launcher2.CancelReason;
import app.launcher2.LaunchTarget;
import app.launcher2.ModuleListing;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.concurrent.CancellationException;

/**
 * The update check of one add-on (DispatchAction 15, on IO): reloads the catalog and compares the
 * installed add-on build with the catalog's. A newer build is left as a ready download, so the next "Update add-on" tap
 * starts AddOnDownloadJob. A run whose token is no longer the active one, or was cancelled,
 * writes nothing.
 */
public final class UpdateCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LauncherViewModel viewModel;
    /**
     * Identifies this run; it is compared by reference against the view model's activeToken and
     * checkToken.
     */
    public final CancelToken token;
    public final LaunchTarget target;
    public final String name;
    /**
     * Fallback download size, used when the listing reports a size of zero or less.
     */
    public final long expectedBytes;

    public UpdateCheckCoroutine(LauncherViewModel viewModel, CancelToken token, LaunchTarget target, String name, long expectedBytes,
            Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.token = token;
        this.target = target;
        this.name = name;
        this.expectedBytes = expectedBytes;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new UpdateCheckCoroutine(viewModel, token, target, name, expectedBytes, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((UpdateCheckCoroutine) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /**
     * True only while this run's token is still the view model's active one, by reference, and has
     * not been cancelled. Every state write checks it, so a superseded run may still load but
     * changes nothing on screen.
     */
    private boolean current() {
        return viewModel.activeToken == token && !token.cancelled;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            // The latest build comes from the catalog host; the listings then hold both sides of the comparison.
            viewModel.catalogSource.load();
            // The snapshot is applied before any token check, so even a superseded run refreshes
            // the module listings.
            viewModel.applyModules(viewModel.catalogSource.snapshot(), true, true);
            ModuleListing listing = viewModel.findListing(target.key, target.details.channel);
            // A missing listing is raised as an exception so that it takes the same failure path
            // as a load error below.
            if (listing == null) {
                throw new IllegalStateException("The add-on " + name + " is no longer in the catalog");
            }
            if (current()) {
                AddonUpdateState state = (AddonUpdateState) viewModel.updateState.getValue();
                String version = listing.catalog.version;
                long size = LauncherViewModel.sizeOf(listing);
                // Example: a listing size of 0 with expectedBytes 52428800 makes the shown size
                // 52428800; a positive listing size is always used as it is.
                if (size <= 0) {
                    size = expectedBytes;
                }
                // Only a strictly higher catalog build counts as an update: catalog build 12 over
                // installed build 11 gives READY, while 12 over 12, or a lower catalog build,
                // takes the up-to-date branch.
                if (listing.catalog.buildNumber > listing.installedBuild) {
                    java.util.List log = LauncherViewModel.appendLog(state.log, "Update found: version " + version);
                    // The log goes on to the download step as its first lines.
                    viewModel.updateState.setValue(new AddonUpdateState(true, false, false, false, CancelReason.READY, null, state.name,
                            state.key, version, "Update check", true, "Update available",
                            "Version " + version + " is ready to download and install.", true, false, false, null, 0L, size, log, log));
                } else {
                    java.util.List log = LauncherViewModel.appendLog(state.log, "Installed version is the latest");
                    viewModel.updateState.setValue(new AddonUpdateState(true, false, false, false, CancelReason.COMPLETED, null, state.name,
                            state.key, version, "Update check", true, "Up to date", "The latest version is already installed.", false, true,
                            false, null, 0L, size, log, log));
                }
            }
        } catch (CancellationException e) {
            // Coroutine cancellation uses this exception type, so it is rethrown untouched; the
            // broader handler below never turns it into a failed state.
            throw e;
        } catch (Throwable error) {
            // A failure in a superseded or cancelled run is dropped without logging and without a
            // state change.
            if (current()) {
                Log.e("JesterMoodsUpdate", "Add-on update check failed", error);
                TransferFailurePresentation failure = ItemRepository.describeFailure$default(error, OperationKind.UPDATE_CHECK, false, null, 12);
                AddonUpdateState state = (AddonUpdateState) viewModel.updateState.getValue();
                // When the exception has no message, the log line uses its simple class name
                // instead, e.g. "Update check failed: NullPointerException".
                String message = error.getMessage();
                viewModel.updateState.setValue(AddonUpdateState.copy(state, true, false, false, false, CancelReason.FAILED, null, null, null,
                        null, failure.headline, failure.detail, false, true, 0L, 0L, null,
                        LauncherViewModel.appendLog(state.log, "Update check failed: " + (message != null ? message : error.getClass().getSimpleName())),
                        64 | 128 | 256 | 512 | 1024 | 131072 | 262144 | 524288));
            }
        } finally {
            // Cleared only when this run still owns the check slot, so a newer check that replaced
            // checkToken keeps its token and job. This runs on success, on failure and on
            // cancellation alike.
            if (viewModel.checkToken == token) {
                viewModel.checkToken = null;
                viewModel.checkJob = null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
