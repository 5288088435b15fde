package app.launcher2;

/** A yes/no prompt: title, message and the confirm label. */
public final class PromptState {
    public final String title;
    public final String message;
    public final String confirmLabel;

    public PromptState(String title, String message, String confirmLabel) {
        this.title = title;
        this.message = message;
        this.confirmLabel = confirmLabel;
    }
}
