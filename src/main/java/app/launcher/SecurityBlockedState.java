/*
 * Represents a blocked state with a fixed message; every instance equals every other.
 */
package app.launcher;

/**
 * Blocked state for a launcher installation that could not be trusted.
 */
public final class SecurityBlockedState implements StateProvider {
    public final StateKind state = StateKind.Blocked;

    @Override
    public final StateKind resolve() { return state; }

    @Override
    public final boolean equals(Object other) {
        // All instances compare equal, so the constant hashCode keeps equal objects on the same
        // hash.
        return this == other || other instanceof SecurityBlockedState;
    }

    @Override
    public final int hashCode() {
        return -920476196;
    }

    @Override
    public final String toString() {
        return "SecurityBlocked(message=This launcher installation could not be trusted. Install an official, correctly signed build and try again.)";
    }
}
