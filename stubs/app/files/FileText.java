// Stand-in for kotlin.io.FilesKt.readText under a readable name.
package app.files;

import java.io.File;
import java.nio.charset.Charset;

public final class FileText {
    private FileText() {
    }

    public static String readText(File file, Charset charset) {
        return kotlin.io.FilesKt.readText(file, charset);
    }
}
