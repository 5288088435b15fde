// Stand-in for Compose's TextFieldKeyInput command executor; no compose text field exists, so no command is
// handled and the key stays unconsumed.
package keycommands;

public final class KeyCommandHandler {
    private final kotlin.jvm.internal.Ref.BooleanRef consumed;

    public KeyCommandHandler(int command, textinput.KeyInputSession session, kotlin.jvm.internal.Ref.BooleanRef consumed) {
        this.consumed = consumed;
    }

    public Object invoke(textfield.SelectionEditor editor) {
        consumed.element = false;
        return kotlin.Unit.INSTANCE;
    }
}
