/*
 * Every 4 seconds it fetches the report list on the IO dispatcher. Unless a load is in progress or
 * repository.g() changed during the fetch, it publishes the list, swaps the selection for its new
 * copy by id, and may propose a report as the next item. The loop has no exit of its own and ends
 * only when its coroutine is cancelled.
 */
package app.launcher2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.launcher.ItemRepository
import app.launcher.LaunchDiagnosticReport
import app.launcher.LauncherActionLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PeriodicRefresh(
    private val enabled: Boolean,
    private val repository: h0.d1_2,
    private val source: ItemRepository,
    private val context: Context,
    private val loading: MutableState<Boolean>,
    private val items: MutableState<List<LaunchDiagnosticReport>>,
    private val selected: MutableState<LaunchDiagnosticReport?>,
    private val nextItem: MutableState<LaunchDiagnosticReport?>,
    private val dismissed: MutableState<Boolean>,
    private val filters: r0.r_2<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read before each fetch, here and after each delay, so the check below covers exactly one
        // fetch.
        var version = repository.g()
        while (true) {
            val refreshed = withContext(Dispatchers.IO) {
                (LauncherActionLambda(source, context, null, 9) as suspend CoroutineScope.() -> Any?).invoke(this)
            } as List<LaunchDiagnosticReport>
            // Results are dropped while loading or when the version changed during the fetch.
            if (!loading.value && version == repository.g()) {
                items.value = refreshed
                val current = selected.value
                if (current != null) {
                    // If the selected id is missing from the new list, the old object stays
                    // selected.
                    refreshed.firstOrNull { it.id == current.id }?.let { selected.value = it }
                }
                if (enabled &&
                    nextItem.value == null &&
                    selected.value == null &&
                    !dismissed.value
                ) {
                    // Given A (important, acknowledged) and B (important, unacknowledged, id not
                    // in filters), B is proposed. If none qualifies, null is stored.
                    nextItem.value = refreshed.firstOrNull {
                        it.important && !it.acknowledged && it.id !in filters
                    }
                }
            }
            delay(4_000L)
            version = repository.g()
        }
    }
}
