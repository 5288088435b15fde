/*
 * Runs DrawableLoadLambda for the drawable, size and variant on the Default dispatcher and returns
 * its result.
 */
package app.launcher2

import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DrawableLoader(
    private val drawable: Drawable,
    private val size: Int,
    private val variant: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        withContext(Dispatchers.Default) {
            DrawableLoadLambda(drawable, size, variant).invoke(this)
        }
}
