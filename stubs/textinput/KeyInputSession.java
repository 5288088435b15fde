// Stand-in for Compose's TextFieldKeyInput: the state key events work on. The stand-in's fields are plain
// EditTexts, so no session is built; the type keeps the key dispatch code whole.
package textinput;

import java.util.List;

public final class KeyInputSession {
    public DeadKeyState deadKeyState;
    public boolean editable;
    public InputFeedback feedback;
    public KeyMapping keyMapping;
    public Layout layout;
    public Object offsetMapping;
    public textfield.PreparedSelectionState selectionState;
    public text.edit.TextFieldValue value;
    public ValueListener valueListener;

    public void applyCommands(List<?> commands) {
    }

    public interface KeyMapping {
        int map(android.view.KeyEvent event);
    }

    public interface Layout {
        Object currentResult();
    }

    public interface ValueListener {
        void onValueChange(text.edit.TextFieldValue value);
    }
}
