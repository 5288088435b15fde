package app.launcher;

import android.content.Context;

/** The saved pending install plan, under the name the install wait uses; clear() forgets it. */
public final class PendingInstallStore extends InstallRequester {
    public PendingInstallStore(Context context) {
        super(context);
    }

    public void clear() {
        clearPending();
    }
}
