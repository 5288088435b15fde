/*
 * Holds the status overlay as an immutable value. The main constructor copies active into visible,
 * busy and running, and copies error into playedBefore. The mask constructor forces chosen fields
 * off or to null before delegating. Equality, hashing and toString use only active, title,
 * message, dismissible and error.
 */
package app.launcher2;

import java.util.List;
import java.util.Objects;

/**
 * The status overlay (restore, setup, migration): shown flag, title, message and error styling.
 * A set mask bit leaves that field at its default.
 */
public class ActionHandler {
    public final boolean active;
    public final boolean visible;
    public final boolean busy;
    public final boolean running;
    public final String title;
    public final String message;
    public final boolean dismissible;
    public final boolean error;
    public final boolean playedBefore;

    public ActionHandler(boolean active, String title, String message, boolean dismissible, boolean error) {
        this.active = active;
        this.visible = active;
        this.busy = active;
        this.running = active;
        this.title = title;
        this.message = message;
        this.dismissible = dismissible;
        this.error = error;
        this.playedBefore = error;
    }
    // The error flag is bit 4; bit 3 (dismissible) is never passed and stays false.
    public ActionHandler(boolean active, String title, String message, boolean error, int mask) {
        // Bit 1 forces active to false, bit 2 sets the title to null, bit 4 sets the message to
        // null and bit 16 forces error to false. Example: the two-string ActionHandler function
        // passes mask 24 (bits 8 and 16), so it keeps the title and message and error is false
        // whatever value was passed.
        this((mask & 1) == 0 && active, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : message,
                false, (mask & 16) == 0 && error);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionHandler)) return false;
        ActionHandler o = (ActionHandler) other;
        return active == o.active
                && Objects.equals(title, o.title)
                && Objects.equals(message, o.message)
                && dismissible == o.dismissible
                && error == o.error;
    }

    @Override
    public int hashCode() {
        return Objects.hash(active, title, message, dismissible, error);
    }

    @Override
    public String toString() {
        return "ActionHandler(active=" + active + ", title=" + title + ", message=" + message + ", dismissible=" + dismissible + ", error=" + error + ")";
    }
}
