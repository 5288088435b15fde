// Stand-in for Compose's EditingBuffer: text being edited with its selection and composition (-1 when none).
package text.edit;

public final class EditBuffer {
    public final StringBuilder content;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditBuffer(String text, int selectionStart, int selectionEnd) {
        this.content = new StringBuilder(text);
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    // Replaces start..end with text; the cursor lands after it and any composition ends.
    public void replace(int start, int end, String text) {
        content.replace(start, end, text);
        selectionStart = selectionEnd = start + text.length();
        compositionStart = compositionEnd = -1;
    }

    public void setComposition(int start, int end) {
        compositionStart = start;
        compositionEnd = end;
    }

    public void setSelection(int start, int end) {
        selectionStart = start;
        selectionEnd = end;
    }
}
