package app.launcher2;

/** A card with a title, body text and up to three actions. */
public final class ActionCardModel {
    public final String title;
    public final String body;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final String tertiaryLabel;

    public ActionCardModel(String title, String body, String primaryLabel, String secondaryLabel, String tertiaryLabel) {
        this.title = title;
        this.body = body;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
    }
}
