package app.launcher3;

/**
 * A running watch over an open connection (the cancellation poll of DownloadSupport.monitorProgress);
 * close stops it.
 */
public interface ConnectionMonitor extends AutoCloseable {
    @Override
    void close();
}
