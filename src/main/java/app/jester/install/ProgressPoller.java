package app.jester.install;

import kotlin.jvm.functions.Function0;

import java.net.HttpURLConnection;

/**
 * Polled while a download blocks in a read: once the check reports a cancel, the connection is
 * dropped so the read fails at once instead of waiting for its timeout.
 */
public final class ProgressPoller implements Runnable {
    public final Function0 cancellationCheck;
    public final int kind;
    public final HttpURLConnection connection;

    public ProgressPoller(Function0 cancellationCheck, int kind, HttpURLConnection connection) {
        this.cancellationCheck = cancellationCheck;
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public void run() {
        if ((Boolean) cancellationCheck.invoke()) {
            connection.disconnect();
        }
    }
}
