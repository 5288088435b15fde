/*
 * Ties PeriodicRefresh to the lifecycle. Each time the lifecycle reaches RESUMED a refresh loop
 * starts with the shared states, and it is cancelled when the lifecycle falls below RESUMED.
 */
package app.launcher2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.launcher.ItemRepository
import app.launcher.LaunchDiagnosticReport
import kotlinx.coroutines.CoroutineScope

class LifecycleRefresh(
    private val lifecycle: androidx.lifecycle.w_2,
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
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The same PeriodicRefresh instance is reused on every resume, so its constructor values,
        // including enabled, stay fixed. The MutableState fields are shared, so results written
        // before a pause stay visible.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, PeriodicRefresh(
            enabled = enabled,
            repository = repository,
            source = source,
            context = context,
            loading = loading,
            items = items,
            selected = selected,
            nextItem = nextItem,
            dismissed = dismissed,
            filters = filters
        ))
        // Reached once repeatOnLifecycle returns after the lifecycle is destroyed.
        return Unit
    }
}
