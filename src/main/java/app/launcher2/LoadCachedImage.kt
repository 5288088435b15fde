/*
 * Publishes a cached entry for the key at once. Otherwise it waits the optional delay, runs the
 * loader, and caches and publishes the result.
 */
package app.launcher2

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.delay

class LoadCachedImage(
    private val cache: ImageCache,
    private val key: String,
    private val delayMillis: Long,
    private val loader: suspend () -> Any?
) : suspend (ProduceStateScope<Any?>) -> Any? {
    override suspend fun invoke(state: ProduceStateScope<Any?>): Any? {
        cache.entries[key]?.let {
            state.value = it.value
            return Unit
        }
        if (delayMillis > 0L) {
            delay(delayMillis)
        }
        val image = loader.invoke()
        // A null image is cached too, so later lookups for the key skip the loader.
        cache.entries[key] = CacheEntry(image)
        state.value = image
        return Unit
    }
}
