/*
 * Represents a blocked state that carries a message, with value equality on that message.
 */
package app.launcher;

/**
 * Blocked state carrying the message of a denied root request.
 */
public final class RootDeniedState implements StateProvider {
    public final String message;
    /**
     * Always StateKind.Blocked, so equals and hashCode ignore it and depend only on message.
     */
    public final StateKind state;

    public RootDeniedState(String message) {
        this.message = message;
        state = StateKind.Blocked;
    }

    @Override
    public final StateKind resolve() { return state; }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RootDeniedState) {
                RootDeniedState denied = (RootDeniedState) other;
                // message.equals dereferences this instance's message, so a null message throws
                // NullPointerException here and in hashCode.
                if (message.equals(denied.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return a0.q_2.i("RootDenied(message=", message, ")");
    }
}
