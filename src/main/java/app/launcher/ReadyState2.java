package app.launcher;

/**
 * Ready state, with the time at which it expires.
 */
public final class ReadyState2 implements StateProvider {
    public final long expiresAt;
    public final StateKind state;

    public ReadyState2(long expiresAt) {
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
        if (!(other instanceof ReadyState2)) {
            return false;
        }
        ReadyState2 ready = (ReadyState2) other;
        // Only expiresAt decides equality and the hash. The state is always Ready, so two
        // instances with the same expiry are equal.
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
