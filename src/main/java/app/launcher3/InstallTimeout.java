package app.launcher3;

import java.io.IOException;

/**
 * Android's installer did not report back in time; retrying the same request would only wait again.
 */
public final class InstallTimeout extends IOException {
    public InstallTimeout(String message) {
        super(message);
    }
}
