/*
 * When visible, it stamps the start time and raises the flag. Otherwise it waits out what is left
 * of a minimum 360 ms display window, clears the flag, and resets the start time to 0.
 */
package app.launcher2

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedVisibilityUpdate(
    private val visible: Boolean,
    private val startTime: MutableState<Long>,
    private val visibleFlag: MutableState<Boolean>
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (visible) {
            startTime.value = SystemClock.uptimeMillis()
            visibleFlag.value = true
            return Unit
        }
        if (visibleFlag.value) {
            // Keep the flag set for at least 360 ms after it was raised.
            val remaining = 360L - (SystemClock.uptimeMillis() - startTime.value)
            // A flag raised 100 ms ago waits 260 ms. One raised 400 ms ago gives -40, so it is
            // cleared at once.
            if (remaining > 0L) {
                delay(remaining)
            }
            visibleFlag.value = false
        }
        startTime.value = 0L
        return Unit
    }
}
