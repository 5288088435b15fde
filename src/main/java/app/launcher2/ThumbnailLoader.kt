/*
 * Loads a thumbnail through LauncherActionLambda on the IO dispatcher, in a mode fixed by the
 * public constructor used. The catalog mode returns null when no catalog is given, and the listing
 * mode passes the listing on.
 */
package app.launcher2

import android.content.Context
import app.launcher.LauncherActionLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThumbnailLoader private constructor(
    private val variant: Int,
    private val context: Context,
    private val source: Any?
) : suspend () -> Any? {
    constructor(catalog: CatalogModule?, context: Context) : this(
        variant = 0,
        context = context,
        source = catalog
    )

    constructor(context: Context, listing: ModuleListing) : this(
        variant = 1,
        context = context,
        source = listing
    )

    override suspend fun invoke(): Any? =
        when (variant) {
            0 -> {
                // A null catalog returns null without switching dispatchers.
                val catalog = source as? CatalogModule ?: return null
                withContext(Dispatchers.IO) {
                    (LauncherActionLambda(context, catalog, null, 6) as suspend CoroutineScope.() -> Any?).invoke(this)
                }
            }

            else -> {
                withContext(Dispatchers.IO) {
                    (LauncherActionLambda(context, source as ModuleListing, null, 7) as suspend CoroutineScope.() -> Any?).invoke(this)
                }
            }
        }
}
