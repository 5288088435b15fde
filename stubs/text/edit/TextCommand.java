// Stand-in for Compose's EditCommand: one change applied to an editing buffer.
package text.edit;

public interface TextCommand {
    void apply(EditBuffer buffer);
}
