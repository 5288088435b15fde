// Stand-in for kotlin.jvm.functions.Function2 under another readable name (same as
// functions.ProgressListener); primitive byte counts arrive boxed as Long.
package app.functions;

public interface ProgressListener extends functions.ProgressListener {
    default Object onProgress(long done, long total) {
        return invoke(done, total);
    }
}
