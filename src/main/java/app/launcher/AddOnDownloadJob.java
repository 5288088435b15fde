/*
 * Runs one add-on update as a coroutine body. The install call watches the run's token through a
 * FlagProvider. Once it returns or throws, the view model is written to only if that same token is
 * still viewModel.activeToken. On success the token is released, the update panel is marked
 * complete with the new version and a log line, and refreshState follows. On failure the panel
 * goes through cancelFlow or failFlow, depending on token.cancelled.
 */
package app.launcher;

import app.data.InstallRequest;
import app.launcher2.AddonUpdateState;
import app.launcher2.CancelReason;
import app.launcher2.LaunchTarget;
import app.launcher2.ModuleListing;
import app.launcher3.ReleaseInfo;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * The update of one add-on after its check found a newer build (DispatchAction 15, on IO):
 * downloads, verifies and activates the release through GameInstallViewModel.install. A run whose
 * token is no longer the active one writes nothing; a cancelled run ends paused.
 */
public final class AddOnDownloadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LauncherViewModel viewModel;
    public final LaunchTarget target;
    public final ModuleListing listing;
    public final CancelToken token;
    public final List logLines;

    public AddOnDownloadJob(LauncherViewModel viewModel, LaunchTarget target, ModuleListing listing, CancelToken token, List logLines,
            Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.target = target;
        this.listing = listing;
        this.token = token;
        this.logLines = logLines;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new AddOnDownloadJob(viewModel, target, listing, token, logLines, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AddOnDownloadJob) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ReleaseInfo release;
        try {
            release = GameInstallViewModel.install(viewModel, new InstallRequest(listing.catalog.id, null, null, null, listing.release.version),
                    target, null, null, null, null, new FlagProvider(token, 7), 12);
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable error) {
            // Only the run that still owns the panel reports. A run replaced by a newer token
            // returns without writing anything.
            if (viewModel.activeToken == token) {
                // A token raised by a cancel sends the panel through cancelFlow rather than
                // showing the error.
                if (token.cancelled) {
                    GameInstallViewModel.cancelFlow(viewModel);
                } else {
                    GameInstallViewModel.failFlow(viewModel, error);
                }
            }
            return kotlin.Unit.INSTANCE;
        }
        // Clearing activeToken finishes this run, so any later result under the same token fails
        // this identity check.
        if (viewModel.activeToken == token) {
            viewModel.activeToken = null;
            AddonUpdateState state = (AddonUpdateState) viewModel.updateState.getValue();
            // A returned release named 1.4 yields "Version 1.4 is ready to play."; a null release
            // falls back to the generic text.
            String version = release != null ? release.version : null;
            viewModel.updateState.setValue(AddonUpdateState.copy(state, true, false, false, false, CancelReason.COMPLETED, null, null, null,
                    version, "Update complete", version != null ? "Version " + version + " is ready to play." : "The latest version is ready to play.",
                    true, false, 0L, 0L, null, LauncherViewModel.appendLog(state.log, "Add-on update activated successfully"),
                    64 | 128 | 512 | 131072 | 262144 | 524288));
            viewModel.refreshState();
        }
        return kotlin.Unit.INSTANCE;
    }
}
