/*
 * Forwards every shared EventHub event to a result collector, which never returns, and refreshes
 * launcher state on clear.
 */
package app.launcher

import kotlinx.coroutines.flow.SharedFlow

internal suspend fun GameInstallViewModel.collectInstallResults(): Nothing {
    (EventHub.events as SharedFlow<Any?>).collect(GameInstallResultCollector(this))
}

internal suspend fun GameInstallViewModel.clearState() {
    (this as LauncherViewModel).refreshState()
}
