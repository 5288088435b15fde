package app.launcher;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Asks whether a module download's size is still unknown: LauncherActionLambda case 3 looks the
 * url up in the size cache and completes callback with true when it has no size for it.
 */
public final class ModuleRequest {
    public final String url;
    public final CompletableDeferred callback;

    public ModuleRequest(String url, CompletableDeferred callback) {
        this.url = url;
        this.callback = callback;
    }
}
