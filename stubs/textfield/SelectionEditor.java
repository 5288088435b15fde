// Stand-in for Compose's TextFieldPreparedSelection: the text and selection a key command works on.
package textfield;

public final class SelectionEditor {
    public text.AnnotatedText text;
    public long selection;

    public SelectionEditor(text.edit.TextFieldValue value, Object offsetMapping, Object layoutResult,
            PreparedSelectionState state) {
        this.text = value.text;
        this.selection = value.selection;
    }
}
