/*
 * Runs one owner action chosen by variant: 0 resets the index, 1 jumps to item count, and anything
 * else springs the animatable to 0.
 */
package app.launcher2

import androidx.compose.animation.core.AnimationSpecKt.spring

private class AnimationTask(
    private val variant: Int,
    private val owner: AnimationOwner,
    private val count: Int = 0,
) {
    suspend fun run() {
        when (variant) {
            0 -> owner.resetIndex(0)
            1 -> {
                // Snap to the given item without animation and force a remeasure.
                val position = owner.scrollPosition
                // Item animations reset only on a real move; requesting index 3 offset 0 while
                // already there keeps them.
                if (position.index.intValue != count || position.offset.intValue != 0) {
                    owner.itemAnimator.reset()
                }
                position.requestPosition(count, 0)
                position.lastKnownKey = null
                owner.remeasurement?.forceRemeasure()
            }
            else -> owner.animatable.animateTo(
                0f,
                spring(1f, 400f, 0.5f),
            )
        }
    }
}
