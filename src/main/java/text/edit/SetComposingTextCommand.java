package text.edit;

import helpers.Hashes;
import input.Comparisons;
import kotlin.jvm.internal.Intrinsics;
import text.AnnotatedText;

/**
 * Replaces the current composition, or the selection when there is none, with {@link #text}
 * and marks the inserted text as the new composition.
 *
 * The new cursor is derived from the collapsed cursor after the replacement and
 * {@link #cursorOffset}, clamped to the buffer.
 */
public final class SetComposingTextCommand implements TextCommand {
    public final AnnotatedText text;
    public final int cursorOffset;

    public SetComposingTextCommand(String text, int cursorOffset) {
        this.text = new AnnotatedText(text, null, 6);
        this.cursorOffset = cursorOffset;
    }

    @Override
    public final void apply(EditBuffer buffer) {
        int compositionStart = buffer.compositionStart;
        AnnotatedText text = this.text;
        int cursor = -1;
        // A compositionStart of -1 means there is no composition, so the selection is replaced
        // instead.
        if (compositionStart != -1) {
            buffer.replace(compositionStart, buffer.compositionEnd, text.text);
            // Empty text sets no new composition range.
            if (text.text.length() > 0) {
                buffer.setComposition(compositionStart, text.text.length() + compositionStart);
            }
        } else {
            int selectionStart = buffer.selectionStart;
            buffer.replace(selectionStart, buffer.selectionEnd, text.text);
            if (text.text.length() > 0) {
                buffer.setComposition(selectionStart, text.text.length() + selectionStart);
            }
        }

        // Only a collapsed selection gives a cursor to move from.
        if (buffer.selectionStart == buffer.selectionEnd) {
            // Otherwise cursor stays -1, and the position below is computed from -1 before
            // clamping.
            cursor = buffer.selectionEnd;
        }
        // A positive offset counts from the end of the inserted text, otherwise from its start.
        // With cursor 5 and text "abc", offset 1 gives 5, offset 2 gives 6, offset 0 gives 2 and
        // offset -1 gives 1. The result is then clamped to 0..length.
        int position = Comparisons.clamp(cursorOffset > 0 ? (cursor + cursorOffset) - 1 : (cursor + cursorOffset) - text.text.length(), 0, buffer.content.length());
        buffer.setSelection(position, position);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetComposingTextCommand)) {
            return false;
        }

        // Only the plain text and the offset take part, matching hashCode.
        if (!Intrinsics.areEqual(text.text, ((SetComposingTextCommand) other).text.text)) {
            return false;
        }

        if (cursorOffset != ((SetComposingTextCommand) other).cursorOffset) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = text.text.hashCode();
        result = 31 * result + cursorOffset;
        return result;
    }

    @Override
    public final String toString() {
        return Hashes.finish(new StringBuilder("SetComposingTextCommand(text='").append(text.text).append("', newCursorPosition="),
                cursorOffset, ')');
    }
}
