package app.launcher2

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.launcher.ItemRepository
import app.launcher.IssueLinks.buildIssueReport
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LinkOpener(
    private val context: Context,
    private val repository: ItemRepository,
    private val uri: Uri,
    private val stateArg: MutableState<Boolean>,
    private val text: String?,
    private val holderArg: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val failure = runCatching {
            // The upload runs on the IO dispatcher. The browser launch runs back on the caller's
            // context.
            val result = withContext(Dispatchers.IO) {
                repository.uploadLauncherIssueReport(
                    context,
                    uri,
                    stateArg.value,
                    text,
                    null,
                )
            }
            // This sits inside runCatching, so a failed launch also counts as a failure.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(buildIssueReport(result))))
        }.exceptionOrNull()
        // A cancelled coroutine (the user left the screen) is no failure.
        if (failure is CancellationException) throw failure
        // holderArg is true only when the upload or the launch threw.
        LauncherUtils.assignState(holderArg, failure != null)
    }
}
