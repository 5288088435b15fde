package app.launcher;

import java.util.Objects;

/**
 * Unlock flow: the route could not be opened or the return could not be verified.
 */
public final class ErrorState extends UnlockState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ErrorState && Objects.equals(message, ((ErrorState) other).message);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "Error(message=" + message + ")";
    }
}
