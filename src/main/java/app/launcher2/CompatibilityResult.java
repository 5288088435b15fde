package app.launcher2;

/** A compatibility verdict: section title, row label and value, and an optional note. */
public final class CompatibilityResult {
    public final String title;
    public final String label;
    public final String value;
    public final String note;

    public CompatibilityResult(String title, String label, String value, String note) {
        this.title = title;
        this.label = label;
        this.value = value;
        this.note = note;
    }
}
