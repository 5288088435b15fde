package app.launcher3;

/**
 * Running totals of a storage cleanup: files deleted, files that would not delete, bytes freed.
 */
public final class DeleteStats {
    public int files;
    public int errors;
    public long bytes;
}
