/*
 * Waits for a prepared install to land, then polls packageRecoveryCoroutine until the installed
 * package is confirmed or a deadline passes. Every stage re-checks that pendingGame is still the
 * same target object and that installState is still waiting, so a newer or finished install stops
 * this coroutine. On timeout it reports a failure. On success it resets the activity's install
 * fields, clears the persisted pending install and publishes a completed state.
 */
package app.launcher

import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.launcher2.ActionHandler
import app.launcher2.UpdateStep
import com.lormelin.hub.LauncherActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun LauncherActivity.installWait(
    identityOnly: Boolean,
    target: InstallPlan,
) {
    val lifecycle = this.lifecycle
    // In identity-only mode checking starts at once, after a pause during install it waits 1.2 s,
    // and otherwise it waits 12 s.
    delay(if (identityOnly) 0L else if (pausedDuringInstall) 1_200L else 12_000L)
    if (pendingGame !== target || installState != InstallStage.WAITING_FOR_INSTALL_RESULT) return
    // Outside identity-only mode, an activity that is not resumed leaves the install waiting
    // rather than failing it.
    if (!identityOnly && !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
    // Example: a 12 s deadline with 400 ms gaps allows at most about 30 probes, and fewer when the
    // probes themselves take time.
    val confirmationDeadline = SystemClock.elapsedRealtime() + 12_000L
    var packageVerified = false
    // Poll until the installed package is visible or the deadline passes.
    while (
        pendingGame === target &&
        installState == InstallStage.WAITING_FOR_INSTALL_RESULT &&
        (identityOnly || lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
    ) {
        // The probe runs on the IO dispatcher, and a true result ends the loop as verified.
        if (withContext(Dispatchers.IO) {
                packageRecoveryCoroutine(target, checkHold = false)
            }
        ) {
            packageVerified = true
            break
        }
        if (SystemClock.elapsedRealtime() >= confirmationDeadline) break
        delay(400L)
    }
    if (!packageVerified) {
        if (
            pendingGame === target &&
            installState == InstallStage.WAITING_FOR_INSTALL_RESULT
        ) {
            // The lifecycle may have dropped below RESUMED during polling, and in that case no
            // failure is reported.
            if (!identityOnly && !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
            viewModel.applyInstallerStatus(describeInstallerStatus(null, null, if (identityOnly) ConfirmationState.SUCCESS_IDENTITY_NOT_VISIBLE else ConfirmationState.RESULT_NOT_OBSERVED)
            )
            // Only the non-identity failure is marked retryable.
            registerInstallFailure(
                if (identityOnly) {
                    "Android installed the package, but its verified package identity was not ready in time. Return to the Library and refresh before retrying."
                } else {
                    "The Android installation was cancelled or could not be confirmed. The prepared package is still available."
                },
                retryable = !identityOnly,
            )
        }
        return
    }
    // pendingGame is read again because it may have changed while the probe ran on the IO
    // dispatcher; a newer install was not the one verified, so it keeps waiting.
    val installed = pendingGame?.takeIf { it === target } ?: return
    val gameLabel = installed.gameLabel
    // Install tracking is reset before onInstallConfirmed runs and before the persisted pending
    // install is cleared.
    installResultJob?.cancel()
    installResultJob = null
    pendingInstallHandle = null
    pendingGame = null
    installerLaunched = false
    installState = InstallStage.IDLE
    pausedDuringInstall = false
    viewModel.onInstallConfirmed()
    PendingInstallStore(applicationContext).clear()
    // The mode decides the wording: IDENTITY_SHELL reports a shell and other modes report a patch,
    // and progress is forced to 1.
    viewModel.patchState.update { current ->
        current.copy(
            isRunning = false,
            isPaused = false,
            isCompleted = true,
            hasFailed = false,
            isCancelling = false,
            gameName = gameLabel,
            moduleName = installed.moduleName,
            mode = installed.mode,
            status = if (installed.mode == PatchMode.IDENTITY_SHELL)
                "$gameLabel shell installed"
            else
                "$gameLabel patch installed",
            body = if (installed.mode == PatchMode.IDENTITY_SHELL)
                "The game-branded shell is ready. Open it here or directly from your home screen."
            else
                "The patched game is ready. Open it from your Library when you want to play.",
            details = GameInstallViewModel.appendDetail(
                current.details,
                "Installed package verified on this device"
            ),
            progress = 1f,
            currentStep = UpdateStep.COMPLETED,
        )
    }
    // The action message repeats the same status and body text shown in patchState.
    viewModel.actionMessage.value = ActionHandler(
            status = if (installed.mode == PatchMode.IDENTITY_SHELL)
                "$gameLabel shell installed"
            else
                "$gameLabel patch installed",
            details = if (installed.mode == PatchMode.IDENTITY_SHELL)
                "The game-branded shell is ready. Open it here or directly from your home screen."
            else
                "The patched game is ready. Open it from your Library when you want to play."
        )
    val model = viewModel
    // The refresh runs in viewModelScope on IO, so it is not bound to this coroutine.
    model.viewModelScope.launch(Dispatchers.IO) {
        model.refreshAfterInstall(installed)
    }
}
