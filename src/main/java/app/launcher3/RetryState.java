/*
 * Mutable counters for attempts and failures plus a timestamp, with no synchronization.
 */
package app.launcher3;

public final class RetryState {
    public int attempts;
    public int failures;
    public long timestamp;
}
