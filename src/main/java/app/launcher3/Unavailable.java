/*
 * Decision variant carrying the Throwable that made a result unavailable; equality, hash and text
 * all come from that error.
 */
package app.launcher3;

public final class Unavailable extends Decision {
    public final Throwable error;

    /**
     * error must not be null, because equals and hashCode call its methods directly and would
     * throw NullPointerException.
     */
    public Unavailable(Throwable th) {
        this.error = th;
    }

    @Override
    public final boolean equals(Object known) {
        if (this != known) {
            if (known instanceof Unavailable) {
                if (this.error.equals(((Unavailable) known).error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Unavailable(error=" + this.error + ")";
    }
}
