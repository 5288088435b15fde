package app.launcher2;

/** How far a batch of add-on updates has come. */
public final class UpdateProgress {
    public final int done;
    public final int total;

    public UpdateProgress(int done, int total) {
        this.done = done;
        this.total = total;
    }
}
