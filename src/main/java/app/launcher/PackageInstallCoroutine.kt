/*
 * Gates an install session on the installed version. If the game is absent or not newer than the
 * supported version, the session is recorded at once. Otherwise the user is asked to uninstall it
 * first.
 */
package app.launcher

import app.launcher3.InstallCancelledException
import app.launcher2.ModuleListing
import kotlinx.coroutines.CompletableDeferred

internal suspend fun GameInstallViewModel.installPackage(
    listing: ModuleListing,
    supportedVersionCode: Long,
    removalMessage: String,
    cancellation: InstallCancellation,
    session: InstallSession,
) {
    val installedVersion = installedPackages.versionCode(listing.catalog.meta.packageName)
    // Example: installed 120 with supported 118 leads to the prompt, while installed 118 proceeds.
    if (installedVersion == null || installedVersion <= supportedVersionCode) {
        pendingSession = session
        installBlocked = false
        return
    }
    // A newer version is installed: ask the user to remove it first.
    val game = listing.catalog.meta
    val confirmation = CompletableDeferred<Boolean>()
    val prompt = UninstallPrompt(game.packageName, game.title, removalMessage, false, confirmation)
    uninstallPrompt.value = prompt
    try {
        // A false answer throws InstallCancelledException, and the finally block still clears the
        // prompt.
        if (!confirmation.await()) throw InstallCancelledException()
    } finally {
        // Only this call's own prompt is cleared, matched by its deferred, so a newer prompt is
        // kept.
        if (uninstallPrompt.value?.confirmation === prompt.confirmation) {
            uninstallPrompt.value = null
        }
    }
    if (cancellation.cancelled) throw InstallCancelledException()
    // Confirmation alone is not enough: the package must actually be gone, or check throws.
    check(installedPackages.versionCode(prompt.packageName) == null) {
        "The installed game must be removed before installing this supported version"
    }
    pendingSession = session
    installBlocked = false
}
