package app.launcher2;

/** A setting with a recommended alternative ("Use … instead"). */
public final class SettingsModel {
    public final String title;
    public final String alternative;

    public SettingsModel(String title, String alternative) {
        this.title = title;
        this.alternative = alternative;
    }
}
