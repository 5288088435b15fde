package app.launcher;

import jobs.CancellableJob;

/**
 * Asks whether a module download's size is still unknown: LauncherActionLambda case 3 looks the
 * url up in the size cache and completes callback with true when it has no size for it.
 */
public final class ModuleRequest {
    public final String url;
    public final CancellableJob callback;

    public ModuleRequest(String url, CancellableJob callback) {
        this.url = url;
        this.callback = callback;
    }
}
