package app.launcher2;

import java.io.File;

/** Measures folders on shared storage. */
public final class StorageScanner {
    private StorageScanner() {
    }

    // Total size in bytes of a file or of everything under a folder.
    public static Long scan(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long total = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += scan(child);
            }
        }
        return total;
    }
}
