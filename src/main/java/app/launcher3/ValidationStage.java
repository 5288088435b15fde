/*
 * Steps at which a downloaded game package can fail validation, as recorded by
 * PackageValidationException.
 */
package app.launcher3;

public enum ValidationStage {
    ARCHIVE_STRUCTURE,
    BASE_SELECTION,
    BASE_EXTRACTION,
    ANDROID_PARSE,
    PACKAGE_IDENTITY,
    VERSION,
    SIGNER
}
