/*
 * Value object pairing a failure headline with detail text, compared and hashed by those two
 * strings.
 */
package app.launcher;

public final class TransferFailurePresentation {
    public final String detail;
    public final String headline;
    // The headline again, under the name GameInstallJob.kt reads.
    public final String title;

    public TransferFailurePresentation(String headline, String detail) {
        this.headline = headline;
        this.detail = detail;
        this.title = headline;
    }

    /**
     * title is left out of equality at no cost, because the constructor always sets it to
     * headline. A null headline or detail in this instance makes equals and hashCode throw
     * NullPointerException.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TransferFailurePresentation) {
                TransferFailurePresentation transferFailurePresentation = (TransferFailurePresentation) obj;
                if (this.headline.equals(transferFailurePresentation.headline) && this.detail.equals(transferFailurePresentation.detail)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the headline hash plus the detail hash, which is consistent with
        // equals.
        return this.detail.hashCode() + (this.headline.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TransferFailurePresentation(headline=" + this.headline + ", detail=" + this.detail + ")";
    }
}
