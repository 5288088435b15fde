package app.launcher

import app.install.InstallEventBus

/**
 * Collecting this stream never completes normally; only cancellation ends it.
 */
internal suspend fun GameInstallViewModel.collectInstallResults(): Nothing {
    InstallEventBus.events.collect(GameInstallResults(this))
}

internal suspend fun GameInstallViewModel.clearState() {
    refreshState(null)
}
