// Stand-in for kotlin.io.FilesKt.writeText (UTF-8) under a readable name.
package files;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static void writeText(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }
}
