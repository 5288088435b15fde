package app.launcher2;

/** An add-on release: its version, what game it needs, and install notes (null when none). */
public final class AddOn {
    public final String version;
    public final GameRequirements requirements;
    public final String extraInfo;

    public AddOn(String version, GameRequirements requirements, String extraInfo) {
        this.version = version;
        this.requirements = requirements;
        this.extraInfo = extraInfo;
    }
}
