/*
 * Sets loading, then runs LauncherActionLambda with the uri and path on the IO dispatcher. After
 * that it opens the URL built from scheme and path in a VIEW activity. failed records whether
 * either step threw, and loading is then cleared.
 */
package app.launcher2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.launcher.LauncherActionLambda
import app.launcher.IssueLinks.buildIssueUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenLinkAction(
    private val loading: MutableState<Boolean>,
    private val appContext: Context,
    private val scheme: String,
    private val path: String,
    private val uri: Uri,
    private val failed: MutableState<Boolean>
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        loading.value = true
        val context = appContext
        val host = scheme
        val query = path
        // Any Throwable from either step, cancellation included, is caught here, so the state
        // updates below still run.
        var failure: Throwable? = null
        try {
            withContext(Dispatchers.IO) {
                (LauncherActionLambda(context, uri, query, null, 8) as suspend CoroutineScope.() -> Any?).invoke(this)
            }
            // Runs only if the background step returned normally.
            context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(buildIssueUrl(host, query))))
        } catch (caught: Throwable) {
            failure = caught
        }
        failed.value = failure != null
        loading.value = false
        return Unit
    }
}
