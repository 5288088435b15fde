// Stand-in for the iterator of kotlin.io.FileTreeWalk under a renamed name: the file and everything below it.
package x4;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class f_2 implements Iterator, KMappedMarker {
    private final Iterator files;

    public f_2(app.sequence.SourceSequence walk) {
        List<File> out = new ArrayList<>();
        collect((File) walk.source, walk.extra == h_2.BOTTOM_UP, out);
        this.files = out.iterator();
    }

    // Top-down lists a directory before its entries, bottom-up after them.
    private static void collect(File file, boolean bottomUp, List<File> out) {
        if (!file.exists()) {
            return;
        }
        if (!bottomUp) {
            out.add(file);
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                collect(child, bottomUp, out);
            }
        }
        if (bottomUp) {
            out.add(file);
        }
    }

    @Override
    public boolean hasNext() {
        return files.hasNext();
    }

    @Override
    public Object next() {
        return files.next();
    }
}
