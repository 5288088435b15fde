/*
 * Immutable totals of a finished cleanup, compared and hashed by all three counts.
 */
package app.launcher3;

/**
 * Totals of a finished storage cleanup.
 */
public final class DeleteResult {
    public final int files;
    public final int errors;
    public final long bytes;

    public DeleteResult(int files, int errors, long bytes) {
        this.files = files;
        this.errors = errors;
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeleteResult)) return false;
        DeleteResult other = (DeleteResult) obj;
        // This is a plain field-by-field comparison, so results with equal counts can stand in for
        // each other as map keys or set entries.
        return files == other.files && errors == other.errors && bytes == other.bytes;
    }

    @Override
    public int hashCode() {
        // Example: files 2, errors 1 and bytes 10 give (2*31+1)*31+10 = 1963.
        return (files * 31 + errors) * 31 + Long.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "DeleteResult(files=" + files + ", errors=" + errors + ", bytes=" + bytes + ")";
    }
}
