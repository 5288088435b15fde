/*
 * Moves a text buffer's selection to two requested offsets. Each offset is clamped to the content
 * length before the smaller one is made the start. Equality, hashing and toString use the raw
 * requested offsets, not the clamped ones.
 */
package text.edit;

import helpers.Hashes;
import input.Comparisons;

/**
 * Sets the selection of the buffer. Both offsets are clamped to the buffer and
 * the smaller one becomes the selection start.
 */
public final class SetSelectionCommand implements TextCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(EditBuffer buffer) {
        // The length is read before each clamp. For example, with 5 characters, start 8 and end 2
        // become 5 and 2, so the selection becomes 2 to 5.
        int firstOffset = buffer.content.length();
        int firstFixed = Comparisons.clamp(start, 0, firstOffset);
        int lastFixed = Comparisons.clamp(end, 0, buffer.content.length());
        // When both offsets clamp to the same value, the else branch sets a collapsed cursor at
        // that position.
        if (firstFixed < lastFixed) {
            buffer.setSelection(firstFixed, lastFixed);
        } else {
            buffer.setSelection(lastFixed, firstFixed);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetSelectionCommand)) {
            return false;
        }

        // Compares the requested values, so two commands whose out-of-range offsets clamp alike
        // still count as unequal.
        if (start != ((SetSelectionCommand) other).start) {
            return false;
        }

        if (end != ((SetSelectionCommand) other).end) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = start;
        result = 31 * result + end;
        return result;
    }

    @Override
    public final String toString() {
        return Hashes.finish(new StringBuilder("SetSelectionCommand(start=").append(start).append(", end="), end, ')');
    }
}
