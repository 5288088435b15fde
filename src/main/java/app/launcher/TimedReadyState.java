/*
 * Represents a ready state that carries an expiry time, with value equality on that time.
 */
package app.launcher;

/**
 * Ready state, with the time at which it expires.
 */
public final class TimedReadyState implements StateProvider {
    public final long expiresAt;
    /**
     * Always StateKind.Ready, so equals and hashCode use only expiresAt. Long.hashCode keeps equal
     * times on equal hashes.
     */
    public final StateKind state;

    public TimedReadyState(long expiresAt) {
        this.expiresAt = expiresAt;
        state = StateKind.Ready;
    }

    @Override
    public final StateKind resolve() { return state; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimedReadyState)) {
            return false;
        }
        TimedReadyState ready = (TimedReadyState) other;
        return expiresAt == ready.expiresAt;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(expiresAt);
    }

    @Override
    public final String toString() {
        return "Ready(expiresAt=" + expiresAt + ")";
    }
}
