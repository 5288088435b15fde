package app.launcher2;

/** The details are ready to show. */
public final class ReadyStep extends InstallStep {
    public final DetailsState details;

    public ReadyStep(DetailsState details) {
        this.details = details;
    }
}
