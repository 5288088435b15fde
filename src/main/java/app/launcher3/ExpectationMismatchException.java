/*
 * IllegalArgumentException naming the failed DownloadCheck and, where given, expected and actual
 * values, keeping the check for callers to inspect.
 */
package app.launcher3;

import app.hashing.Hashes;
import app.strings.StringConcat;

import java.util.Locale;

public final class ExpectationMismatchException extends IllegalArgumentException {
    public final DownloadCheck failedCheck;

    public ExpectationMismatchException(DownloadCheck downloadCheck, Long actual, int defaultsMask) {
        // Expected is always left out here, and bit 4 in defaultsMask drops actual too, so the
        // message then carries only the check name.
        this(downloadCheck, null, (defaultsMask & 4) != 0 ? null : actual);
    }

    public ExpectationMismatchException(DownloadCheck downloadCheck, Long expected, Long actual) {
        super(StringConcat.concat("check=", downloadCheck.name().toLowerCase(Locale.ROOT), expected != null ? Hashes.concatWithLong("; expected=", expected.longValue()) : "", actual != null ? Hashes.concatWithLong("; actual=", actual.longValue()) : ""));
        this.failedCheck = downloadCheck;
    }
}
