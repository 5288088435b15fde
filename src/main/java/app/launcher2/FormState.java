package app.launcher2;

/** A one-field form: label, current value, and an error under the field. */
public final class FormState {
    public final String label;
    public final String value;
    public final String error;

    public FormState(String label, String value, String error) {
        this.label = label;
        this.value = value;
        this.error = error;
    }
}
