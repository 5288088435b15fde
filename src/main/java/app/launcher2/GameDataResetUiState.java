/*
 * Immutable progress state for clearing game data, built directly or from a mask and compared by
 * value; active always mirrors clearing.
 */
package app.launcher2;

import java.util.List;
import java.util.Objects;

/**
 * "Clear game data" progress. The mask comes first: 31 idle, 6 clearing, 5 done, 3 failed
 * (a clear bit among 0 to 2 sets clearing / done / failed; bits 3 and 4 take title and message).
 */
public final class GameDataResetUiState {
    public final boolean clearing;
    public final boolean active;
    public final boolean done;
    public final boolean error;
    public final String title;
    public final String message;

    public GameDataResetUiState(boolean clearing, boolean done, boolean error, String title, String message) {
        this.clearing = clearing;
        this.active = clearing;
        this.done = done;
        this.error = error;
        this.title = title;
        this.message = message;
    }
    public GameDataResetUiState(int mask, String title, String message) {
        // Each flag is true when its bit is clear. Example: 6 (binary 110) leaves bit 0 clear, so
        // only clearing is true and both texts are kept. 31 sets all five bits, so every flag is
        // false and both texts are null.
        this((mask & 1) == 0, (mask & 2) == 0, (mask & 4) == 0, (mask & 8) != 0 ? null : title, (mask & 16) != 0 ? null : message);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GameDataResetUiState)) return false;
        GameDataResetUiState o = (GameDataResetUiState) other;
        // active is not compared because it always equals clearing.
        return clearing == o.clearing
                && done == o.done
                && error == o.error
                && Objects.equals(title, o.title)
                && Objects.equals(message, o.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(clearing, done, error, title, message);
    }

    @Override
    public String toString() {
        return "GameDataResetUiState(clearing=" + clearing + ", done=" + done + ", error=" + error + ", title=" + title + ", message=" + message + ")";
    }
}
