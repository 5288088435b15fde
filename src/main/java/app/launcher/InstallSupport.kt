package app.launcher

import app.launcher2.CancelReason
import app.launcher2.InstallPhase
import app.launcher2.InstallUiState
import app.launcher2.PatchUiState
import com.lormelin.hub.LauncherActivity

/**
 * The original game's install screen with the named changes the install job makes. hasProgress
 * shows the progress block, verified marks the package as checked, showHelp shows the failure help
 * and canRetry offers "Retry install"; Android's prompt is awaited in WAITING_FOR_ANDROID.
 */
internal fun InstallUiState.copy(
    hasProgress: Boolean = active,
    phase: InstallPhase = this.phase,
    title: String? = this.title,
    detail: String? = this.detail,
    downloadedBytes: Long = this.downloadedBytes,
    totalBytes: Long = this.totalBytes,
    progress: Float? = this.progress,
    techDetails: List<String> = this.techDetails,
    downloading: Boolean = this.downloading,
    verified: Boolean = verifying,
    installing: Boolean = this.installing,
    showHelp: Boolean = error,
    cancelled: Boolean = this.cancelled,
    canRetry: Boolean = canRetryInstall,
): InstallUiState = InstallUiState(
    awaitingReturn, hasProgress, downloading,
    // A finished attempt is no longer being stopped.
    cancelling && phase != InstallPhase.CANCELLED && phase != InstallPhase.FAILED,
    verified, installing, phase == InstallPhase.WAITING_FOR_ANDROID, canRetry, showHelp, cancelled, phase, progress,
    gameTitle, versionName, versionDetail, title, detail, downloadedBytes, totalBytes, session, techDetails, sessionId,
)

/**
 * The setup card with the named changes of a finished or failed setup. The card names the game;
 * moduleName and mode belong to the plan and are not shown on it. A completed setup keeps nothing
 * prepared.
 */
internal fun PatchUiState.copy(
    isRunning: Boolean = inProgress,
    isPaused: Boolean = cancelled,
    isCompleted: Boolean = false,
    hasFailed: Boolean = failed,
    isCancelling: Boolean = stopping,
    gameName: String? = patchName,
    moduleName: String? = null,
    mode: PatchMode? = null,
    status: String? = title,
    body: String? = detail,
    details: List<String> = this.details,
    progress: Float? = this.progress,
    currentStep: CancelReason? = phase,
): PatchUiState = PatchUiState(
    isRunning, isPaused, checking && isRunning, isCancelling, downloading && isRunning, hasFailed,
    keepPrepared && !isCompleted, currentStep, progress, gameName, installing && isRunning, awaitingAndroid && isRunning,
    status, body, session, details,
)

/** Turns an install failure into the headline and detail the install screen shows. */
internal object SplitParser {
    fun describeFailure(failure: Throwable, from: OperationKind, canResume: Boolean): TransferFailurePresentation =
        ItemRepository.describe(failure, from, canResume, null, 8)
}

/** Probes whether the plan's package is installed and visible to the launcher. */
internal fun LauncherActivity.packageRecoveryCoroutine(target: InstallPlan, checkHold: Boolean): Boolean =
    queryPackage(target.packageName) && (!checkHold || pendingGame === target)

/**
 * Ends the pending setup with a failure. One that is not retryable (Android already installed the
 * package) waits for a late result instead of going back to idle.
 */
internal fun LauncherActivity.registerInstallFailure(message: String, retryable: Boolean) {
    LauncherActivity.failSetup(this, message, null, !retryable, 2)
}

/** The log line for what Android's installer reported (status and message when it gave some). */
internal fun describeInstallerStatus(status: Int?, message: String?, state: ConfirmationState): String =
    when (state) {
        ConfirmationState.RESULT_NOT_OBSERVED -> "Android installer result not observed"
        ConfirmationState.SUCCESS_IDENTITY_NOT_VISIBLE -> "Android reported success; package identity not yet visible"
        else -> "Android installer: ${state.name.lowercase()}"
    } + (status?.let { " (status $it)" } ?: "") + (message?.let { ": $it" } ?: "")
