// Stand-in for Compose's CommitTextCommand.
package textedit;

/**
 * Unlike Compose's CommitTextCommand, this holds data only and applies nothing.
 */
public final class InsertTextCommand {
    public final String text;
    public final int newCursorPosition;

    public InsertTextCommand(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
