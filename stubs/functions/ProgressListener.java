// Stand-in for kotlin.jvm.functions.Function2 under a readable name, also called as onProgress.
package functions;

public interface ProgressListener extends z4.Function2 {
    default Object onProgress(Object done, Object total) {
        return invoke(done, total);
    }
}
