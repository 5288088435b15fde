package app.log;

import android.util.Log;

/**
 * Failed checks of the install and identity code. Each call logs the message and then throws, so
 * the work stops at the check: error is a broken requirement (IllegalArgumentException), warn a
 * state the work cannot go on from (IllegalStateException). The call sites' "return null" after a
 * call is never reached.
 */
public class Logger {
    public static final String TAG = "Launcher";

    protected Logger() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
        throw new IllegalArgumentException(message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
        throw new IllegalStateException(message);
    }
}
