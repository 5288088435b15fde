/*
 * Raw Comparator that casts both arguments to File and ranks them by last-modified time.
 */
package app.launcher3;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FileModifiedComparator implements Comparator {
  public final int mode;

  public FileModifiedComparator(int mode) {
    this.mode = mode;
  }

  // Orders files newest first by last-modified time.
  @Override
  public final int compare(Object file, Object file2) {
    // The arguments are swapped: for times 200 and 100, compareValues(100, 200) is negative, so
    // the file with time 200 sorts first.
    switch (this.mode) {
      case 0:
        return ComparisonsKt.compareValues(((File) file2).lastModified(), ((File) file).lastModified());
      default:
        return ComparisonsKt.compareValues(((File) file2).lastModified(), ((File) file).lastModified());
    }
  }
}
