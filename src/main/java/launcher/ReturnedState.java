package launcher;

import app.launcher.UnlockState;

import java.util.Objects;

/**
 * The user came back from the unlock route; uri is the return link when one arrived (null when
 * the launcher was only resumed). The access check can run again from here.
 */
public final class ReturnedState extends UnlockState {
    public final Object uri;

    public ReturnedState(Object uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ReturnedState && Objects.equals(uri, ((ReturnedState) other).uri);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(uri);
    }

    @Override
    public String toString() {
        return "Returned(uri=" + uri + ")";
    }
}
