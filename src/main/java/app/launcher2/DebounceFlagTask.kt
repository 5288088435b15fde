/*
 * Sets state true after a wait and records key in the cache, so later zero-delay runs for that key
 * skip the wait.
 */
package app.launcher2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private class DebounceFlagTask(
    private val delayMillis: Long,
    private val cacheItem: DownloadSource,
    private val key: String,
    private val force: Boolean,
    private val state: MutableState<Boolean>,
) {
    suspend fun run() {
        // Zero or negative delay: a cached key or force shows true at once; otherwise the state is
        // false for 280 ms.
        if (delayMillis <= 0L) {
            val cached = cacheItem.cache[key] == true
            if (cached || force) {
                cacheItem.cache[key] = true
                state.value = true
                return
            }
            state.value = false
            delay(280L)
        } else {
            state.value = false
            delay(delayMillis)
        }
        cacheItem.cache[key] = true
        state.value = true
    }
}
