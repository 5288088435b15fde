package app.launcher2;

/** A row with an icon, title, subtitle and up to three actions. */
public final class ActionRowModel {
    public final String title;
    public final String subtitle;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final String tertiaryLabel;

    public ActionRowModel(String title, String subtitle, String primaryLabel, String secondaryLabel, String tertiaryLabel) {
        this.title = title;
        this.subtitle = subtitle;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
    }
}
