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
    private val fullReport: MutableState<Boolean>,
    private val reportId: String?,
    private val failed: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val failure = runCatching {
            // The write runs on the IO dispatcher. The browser launch runs back on the caller's
            // context.
            val result = withContext(Dispatchers.IO) {
                repository.writeIssueReport(
                    context,
                    uri,
                    fullReport.value,
                    reportId,
                    null,
                )
            }
            // This sits inside runCatching, so a failed launch also counts as a failure.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(buildIssueReport(result))))
        }.exceptionOrNull()
        // A cancelled coroutine (the user left the screen) is no failure.
        if (failure is CancellationException) throw failure
        // failed is true only when the write or the launch threw.
        LauncherUtils.assignState(failed, failure != null)
    }
}
