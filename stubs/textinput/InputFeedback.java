// Stand-in for Compose's keyboard feedback holder.
package textinput;

public final class InputFeedback {
    public boolean handled;
}
