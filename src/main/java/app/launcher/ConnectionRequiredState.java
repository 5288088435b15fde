/*
 * Fixed state object whose resolve always returns ConnectionState.ConnectionRequired and which
 * carries a constant user-facing message. equals treats any two instances of this class as equal,
 * and hashCode returns one constant, which keeps the two consistent.
 */
package app.launcher;

public final class ConnectionRequiredState implements StateProvider {

    public final ConnectionState state;
    /**
     * toString embeds this whole text, so it appears in full wherever the state is printed.
     */
    public final String message = "Nimbus Launcher needs internet once after its app data is cleared or it is reinstalled. Connect, then tap Try again. Active access on this device will be restored automatically.";

    public ConnectionRequiredState() {
        super();
        this.state = ConnectionState.ConnectionRequired;
    }

    @Override
    public final ConnectionState resolve() {
        return state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof ConnectionRequiredState;
        } else return true;
    }

    @Override
    public final int hashCode() {
        return -1011411963;
    }

    @Override
    public final String toString() {
        return "ConnectionRequired(message=" + message + ")";
    }
}
