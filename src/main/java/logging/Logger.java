package logging;

import android.util.Log;

/** Launcher log lines that must never throw. */
public final class Logger {
    private static final String TAG = "Launcher";

    private Logger() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
