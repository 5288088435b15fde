/*
 * Removes a launcher item on the IO dispatcher, then updates the screen's states. On success it
 * drops the item's reports and clears error, selection and a matching pending report. In every
 * case it ends running and clears the result.
 */
package app.launcher2

import android.content.Context
import app.launcher.LaunchDiagnosticReport
import app.launcher.ItemRepository
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveEntryAction(
    private val repository: ItemRepository,
    private val context: Context,
    private val itemId: String,
    private val busyState: MutableState<Boolean>,
    private val itemsState: MutableState<List<LaunchDiagnosticReport>>,
    private val errorState: MutableState<Any?>,
    private val selectedState: MutableState<Any?>,
    private val pendingState: MutableState<LaunchDiagnosticReport?>,
    private val doneState: MutableState<Boolean>,
    private val runningState: MutableState<Boolean>,
    private val resultState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val failure = runCatching {
            withContext(Dispatchers.IO) {
                repository.removeLauncherItem(context, itemId)
            }
        }.exceptionOrNull()
        // busyState ends true only when the removal threw, and it gates all the success updates
        // below.
        busyState.value = failure != null
        if (!busyState.value) {
            // Every report whose packageName equals itemId is dropped, so duplicates go too.
            itemsState.value = itemsState.value.filterNot { it.packageName == itemId }
            errorState.value = null
            selectedState.value = null
            // A pending report for another package is left untouched.
            pendingState.value?.let { pending ->
                if (pending.packageName == itemId) pendingState.value = null
            }
            doneState.value = true
        }
        runningState.value = false
        resultState.value = null
    }
}
