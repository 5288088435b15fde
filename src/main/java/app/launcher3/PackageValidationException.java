/*
 * IllegalStateException with a fixed message recording which downloaded package failed, at which
 * ValidationStage, on which attempt and at what byte count.
 */
package app.launcher3;

import app.launcher2.DownloadedPackage;

import java.util.Objects;

public final class PackageValidationException extends IllegalStateException {
    public final int attempt;
    public final long byteCount;
    public final DownloadedPackage source;
    public final ValidationStage stage;

    public PackageValidationException(DownloadedPackage downloadedPackage, ValidationStage validationStage, int attempt, long byteCount, Exception cause) {
        super("The downloaded game package could not be validated", cause);
        // Only the package is required; stage is stored unchecked and may be null.
        Objects.requireNonNull(downloadedPackage);
        this.source = downloadedPackage;
        this.stage = validationStage;
        this.attempt = attempt;
        this.byteCount = byteCount;
    }
}
