/*
 * Runs one game installation for the view model: it reuses a verified download when the installer
 * finds one, otherwise downloads, then asks the installer to open an Android install and hands the
 * session to a watcher. Each stage publishes progress by copying installState with a new phase,
 * title, detail and an appended log line. The cancel token is checked between stages and compared
 * with the view model's active token, so a job that is no longer active does not overwrite newer
 * state. On failure it reports either a cancellation or a diagnosed failure, and for stale links
 * on retryable jobs it first forgets the saved download and removes the link from the listing
 * flows.
 */
package app.launcher

import android.util.Log
import app.errors.RegexSearch
import app.launcher2.InstallPhase
import app.launcher2.ModuleListing
import app.launcher3.DownloadLink
import app.launcher3.InstallCancelledException
import app.launcher3.InstallTimeout
import app.launcher3.PackageValidationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import org.json.JSONObject

/**
 * Holds one request's fixed inputs: totalBytes is shown as downloaded when a cached package is
 * reused and is kept in failure state, installId becomes the session's start uptime, and retryable
 * decides whether a stale-link failure may clear saved data.
 */
private class GameInstallJob(
    private val owner: LauncherViewModel,
    private val request: ModuleListing,
    private val link: DownloadLink?,
    private val cancelToken: CancelToken,
    private val totalBytes: Long,
    private val installId: Long,
    private val label: String,
    private val retryable: Boolean,
) {

    /**
     * Steps run in order: reuse check, download, then installer hand-off. Every Throwable,
     * including cancellation, is caught below and turned into installState instead of being
     * rethrown.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val vm = owner
        val token = cancelToken
        try {
            val cachedDownload =
                vm.installer.reuseVerifiedDownload(
                    addOn = request.game,
                    link = link,
                    ticket = { vm.onVerifyProgress(token, it) },
                    isCancelled = { token.cancelled },
                )
            // Checked right after the reuse check, so a cancel during verification stops before
            // any state is published or any download starts.
            if (token.cancelled) throw InstallCancelledException()
            // The cached branch marks progress complete with downloadedBytes equal to totalBytes.
            // The other branch clears progress to null.
            if (cachedDownload) {
                vm.installState.value =
                    vm.installState.value.copy(
                        hasProgress = true,
                        phase = InstallPhase.VERIFYING,
                        title = "Verified download found",
                        detail = "Reusing the trusted package already saved on this device.",
                        downloadedBytes = totalBytes,
                        progress = 1f,
                        techDetails = LauncherViewModel.appendLog(vm.installState.value.techDetails, "Using the previously verified download"),
                    )
            } else {
                vm.installState.value =
                    vm.installState.value.copy(
                        phase = InstallPhase.DOWNLOADING,
                        title = "Downloading original game",
                        detail = "Keep Lantern Launcher open while the verified game downloads.",
                        progress = null,
                        techDetails = LauncherViewModel.appendLog(vm.installState.value.techDetails, "Secure download started"),
                    )
            }
            // Downloads only when nothing was reused. Each callback passes this job's token, so
            // the view model can tell which job the bytes, progress and retries belong to.
            if (!cachedDownload) {
                vm.installer.download(
                    addOn = request.game,
                    link = link,
                    onBytes = { vm.onDownloadBytes(token, it) },
                    ticket = { vm.onDownloadProgress(token, it) },
                    counterpart = { vm.onDownloadRetry(token, it) },
                    isCancelled = { token.cancelled },
                )
            }
            // A second check stops a cancelled job before it resets progress to zero and calls the
            // installer.
            if (token.cancelled) throw InstallCancelledException()
            vm.installState.value =
                vm.installState.value.copy(
                    downloading = false,
                    verified = true,
                    hasProgress = true,
                    showHelp = false,
                    phase = InstallPhase.PREPARING_INSTALLER,
                    title = "Preparing Android installer",
                    detail = "Building a trusted installation request for Android.",
                    progress = 0f,
                    techDetails = LauncherViewModel.appendLog(vm.installState.value.techDetails, "Package verification completed successfully"),
                )
            // The session is built before install so the InstallTask callbacks and the later
            // watcher share the same object. sessionId is filled in only after install returns.
            val activeSession = InstallSession(
                targetId = request.game.info.packageName,
                startUptimeMs = installId,
            )
            // Any earlier watcher is stopped and cleared before the new install, and a fresh one
            // is started only at the end of the success path.
            vm.installWatchJob?.cancel()
            vm.installWatchJob = null
            val result = vm.installer.install(
                addOn = request.game,
                link = link,
                ticket = { vm.onInstallProgress(token, it) },
                isCancelled = { token.cancelled },
                callbacks = InstallTask(vm, request, installId, label, token, activeSession, null),
            )
            // result may be null, in which case the log line records a package confirmation rather
            // than a session id.
            activeSession.sessionId = result
            // Reference checks: the waiting state and watcher are set only while this job still
            // owns both the current session and the active token. Otherwise the state is left to
            // whatever replaced them.
            if (vm.currentSession === activeSession && vm.activeToken === token) {
                vm.installState.value =
                    vm.installState.value.copy(
                        phase = InstallPhase.WAITING_FOR_ANDROID,
                        title = "Your move",
                        detail = "Confirm the original game installation in Android's secure prompt.",
                        progress = null,
                        techDetails = LauncherViewModel.appendLog(vm.installState.value.techDetails, if (result != null) "Android installer session $result opened" else "Android package confirmation opened"),
                    )
                vm.watchInstall(activeSession)
            }
        } catch (failure: Throwable) {
            // A failure from a job whose token is no longer active is dropped entirely, so it
            // cannot disturb a newer install.
            if (vm.activeToken !== token) return
            vm.setActiveInstall(null)
            vm.activeToken = null
            // Either the token flag or the exception type counts as a cancellation. That path
            // skips the error log and the diagnosis.
            if (token.cancelled || failure is InstallCancelledException) {
                val state = vm.installState.value
                vm.installState.value =
                    state.copy(
                        downloading = false,
                        verified = false,
                        installing = false,
                        showHelp = false,
                        cancelled = true,
                        phase = InstallPhase.CANCELLED,
                        title = "Installation cancelled",
                        detail = "Your partial download was kept safely, so a future retry can resume faster.",
                        progress = null,
                        techDetails = LauncherViewModel.appendLog(state.techDetails, "Cancelled by the user"),
                    )
                return
            }
            Log.e("LanternLauncherGameInstall", "Game download or install failed", failure)
            // A stale link only counts when the job is retryable. The same flag also turns off
            // canRetry below.
            val shouldClearUrl = retryable && RegexSearch.isStaleLink(failure)
            if (shouldClearUrl && link != null) {
                // Forget the saved download and drop the failed link wherever it is listed.
                val packageName = request.game.info.packageName
                val key = LauncherViewModel.downloadPrefKey(packageName)
                val safe = vm.prefs
                // The saved preference is JSON. It is removed only when its url equals the failed
                // link's url. Unparsable JSON yields false, so the entry is kept.
                safe.getString(key, null)?.let { encoded ->
                    val sameUrl = runCatching { JSONObject(encoded).optString("url") == link?.url }.getOrDefault(false)
                    if (sameUrl) safe.edit().remove(key).apply()
                }
                // The same removal is applied to the listings, the selected listing, the add-ons
                // and the selected add-on, so none of them still offers the failed link.
                vm.listings.update { listings -> listings.map { LauncherViewModel.withoutFailedLink(packageName, link, it) } }
                vm.selectedListing.update { selected -> selected?.let { LauncherViewModel.withoutFailedLink(packageName, link, it) } }
                vm.addOns.update { addOns -> addOns.map { LauncherViewModel.addOnWithoutFailedLink(packageName, link, it) } }
                vm.selectedAddOn.update { selected -> selected?.let { LauncherViewModel.addOnWithoutFailedLink(packageName, link, it) } }
            }
            // Any exception from the resume check is treated as having no resumable download.
            val preservedResume = runCatching { vm.installer.hasResumableDownload(request.game, link) }
                .fold(onSuccess = { it }, onFailure = { false })
            val state = vm.installState.value
            val diagnosis = SplitParser.describeFailure(
                failure = failure,
                from = OperationKind.GAME_DOWNLOAD,
                canResume = preservedResume,
            )
            // The message is cut to 240 characters, and a null message is logged with a
            // placeholder instead.
            val failureLog = LauncherViewModel.appendLog(state.techDetails, "${failure::class.java.simpleName}: ${failure.message?.take(240) ?: "No detail provided"}")
            vm.installState.value =
                state.copy(
                    downloading = false,
                    verified = false,
                    installing = false,
                    hasProgress = preservedResume,
                    canRetry = !shouldClearUrl && failure !is InstallTimeout,
                    showHelp = true,
                    cancelled = false,
                    phase = InstallPhase.FAILED,
                    title = diagnosis.title,
                    detail = diagnosis.detail,
                    downloadedBytes = state.downloadedBytes,
                    totalBytes = totalBytes,
                    progress = null,
                    techDetails = (failure as? PackageValidationException)?.let { validation ->
                        val apkCount: Any = validation.attempt.takeIf { it in 0..1024 } ?: "unavailable"
                        // Out-of-range values are logged as "unavailable". For example, a
                        // byteCount of -1 falls outside 0L..8_589_934_592L and prints apkCount or
                        // selectedBytes as that text.
                        val selectedBytes: Any = validation.byteCount.takeIf { it in 0L..8_589_934_592L } ?: "unavailable"
                        LauncherViewModel.appendLog(failureLog, "Package validation: format=${validation.source.name}; stage=${validation.stage.name.lowercase()}; apkCount=$apkCount; selectedBytes=$selectedBytes")
                    } ?: failureLog,
                )
        }
    }
}
