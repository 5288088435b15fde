/*
 * Holds one immutable snapshot of a text field: the annotated text, a packed selection and an
 * optional composition range. Both ranges are constrained to the text length when the value is
 * built. copy$default builds a changed value by keeping selected fields of an existing one, and
 * the key handler uses it to publish edits while keeping the old composition.
 */
package text.edit;

import helpers.Hashes;
import input.Comparisons;
import kotlin.jvm.internal.Intrinsics;
import saving.StateSaver;
import state.SaverRegistry;
import text.AnnotatedText;
import text.SelectionRange;

/**
 * Represents the entire state of a text field.
 *
 * [text] The [AnnotatedText] to be edited.
 * [selection] The cursor location or selected range in the [text], constrained to its length.
 * [composition] The composition range, constrained to the text length, or null.
 */
public final class TextFieldValue {
    public final AnnotatedText text;
    public final long selection;
    public final SelectionRange composition;

    static {
        StateSaver saver = SaverRegistry.defaultSaver;
    }

    /** Bit 1 of {@code defaultVal} selects empty text, bit 2 the default selection. */
    public TextFieldValue(String text, long selection, int defaultVal) {
        // For example, a flag value of 3 ignores both arguments and gives empty text with
        // SelectionRange.ZERO, while 0 uses both arguments as passed.
        this(new AnnotatedText((defaultVal & 1) != 0 ? "" : text, null, 6), (defaultVal & 2) != 0 ? SelectionRange.ZERO : selection, null);
    }

    public TextFieldValue(AnnotatedText text, long selection, SelectionRange composition) {
        this.text = text;
        this.selection = Comparisons.constrain(selection, text.text.length());
        // A null composition stays null. Otherwise it is rebuilt from its packed value after being
        // constrained to the text length.
        this.composition = composition != null ? new SelectionRange(Comparisons.constrain(composition.packedValue, text.text.length())) : null;
    }

    /**
     * Bit 1 keeps the old text and bit 2 the old selection. The composition is kept only when bit
     * 4 is set and is dropped otherwise, so a mask of 4 keeps it while taking the new text and
     * selection.
     */
    public static TextFieldValue copy$default(TextFieldValue value, AnnotatedText text, long selection, int defaultVal) {
        if ((defaultVal & 1) != 0) {
            text = value.text;
        }
        if ((defaultVal & 2) != 0) {
            selection = value.selection;
        }
        SelectionRange composition = (defaultVal & 4) != 0 ? value.composition : null;
        value.getClass();
        return new TextFieldValue(text, selection, composition);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextFieldValue)) {
            return false;
        }

        // Selections are compared through rangesEqual on their packed longs.
        if (!SelectionRange.rangesEqual(selection, ((TextFieldValue) other).selection)) {
            return false;
        }

        if (!Intrinsics.areEqual(composition, ((TextFieldValue) other).composition)) {
            return false;
        }

        if (!Intrinsics.areEqual(text, ((TextFieldValue) other).text)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = text.hashCode() * 31;
        int stable = SelectionRange.stable;
        result = Hashes.mixHash(result, 31, selection);
        // A null composition adds 0, otherwise the hash of its packed long is added.
        return result + (composition != null ? Long.hashCode(composition.packedValue) : 0);
    }

    @Override
    public final String toString() {
        return "TextFieldValue(text='" + text + "', selection=" + SelectionRange.describe(selection) + ", composition=" + composition + ')';
    }
}
