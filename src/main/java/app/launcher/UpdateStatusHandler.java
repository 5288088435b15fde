/*
 * Applies progress values or log lines to the view model's launcherState. It does so only while
 * the handler's token is still the view model's current token and that token's enabled flag is
 * false. Variants 0 and 1 write a Float progress with phase VERIFYING, along with title and detail
 * texts that differ between them. Any other variant appends a String line to the log. Each write
 * retries compareAndSet on a fresh copy of the current state.
 */
package app.launcher;

import app.launcher2.LauncherUpdateState;
import app.launcher2.UpdatePhase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Applies verification progress or log lines to the update state while its token is still current. */
public final class UpdateStatusHandler implements Function1 {
    public final int variant;
    public final LauncherViewModel viewModel;
    /**
     * Compared by identity with viewModel.currentToken. Once another token is current, or this
     * one's enabled flag is set, every later call returns without touching the state.
     */
    public final Flag token;

    public UpdateStatusHandler(LauncherViewModel viewModel, Flag token, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.token = token;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0:
                {
                    LauncherViewModel viewModel = this.viewModel;
                    Flag token = this.token;
                    Float progress = (Float) value;
                    // A call for a stale token is dropped silently and still returns Unit.
                    if (viewModel.currentToken == token && !token.enabled) {
                        MutableStateFlow state = viewModel.launcherState;
                        Object current;
                        // current is re-read on each retry and the copy is rebuilt from it, so a
                        // concurrent change to other fields is kept rather than overwritten. The
                        // empty loop body repeats until compareAndSet succeeds.
                        while (!state.compareAndSet(current = state.getValue(),
                                LauncherUpdateState.copy$default((LauncherUpdateState) current, false, false, false, false, false,
                                UpdatePhase.VERIFYING, progress, false, false,
                                null, null, "Checking saved launcher update",
                                "Verifying package integrity, identity, and signing certificate.", 0L, 0L, null, null,
                                499519))) {}
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LauncherViewModel viewModel = this.viewModel;
                    Flag token = this.token;
                    Float progress = (Float) value;
                    // Same as variant 0 except for the title and detail texts.
                    if (viewModel.currentToken == token && !token.enabled) {
                        MutableStateFlow state = viewModel.launcherState;
                        Object current;
                        while (!state.compareAndSet(current = state.getValue(),
                                LauncherUpdateState.copy$default((LauncherUpdateState) current, false, false, false, false, false,
                                UpdatePhase.VERIFYING, progress, false, false,
                                null, null, "Verifying launcher update",
                                "Checking integrity, app identity, and signing certificate.", 0L, 0L, null, null,
                                499519))) {}
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LauncherViewModel viewModel = this.viewModel;
                    Flag token = this.token;
                    // value must be a String here; a Float passed to this variant throws
                    // ClassCastException.
                    String line = (String) value;
                    if (viewModel.currentToken == token && !token.enabled) {
                        MutableStateFlow state = viewModel.launcherState;
                        Object current;
                        LauncherUpdateState snapshot;
                        // The snapshot is taken inside the loop, so the appended line always
                        // extends the latest log. If another writer changed the state first,
                        // appendLogLine runs again on the newer log.
                        do {
                            current = state.getValue();
                            snapshot = (LauncherUpdateState) current;
                        } while (!state.compareAndSet(current,
                                LauncherUpdateState.copy$default(snapshot, false, false, false, false, false, null, null, false,
                                false, null, null, null, null, 0L, 0L, null,
                                LauncherViewModel.appendLogLine(snapshot.log, line), 262143)));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
