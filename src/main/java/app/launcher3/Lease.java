/*
 * Immutable record of a verified lease. Equality and hash cover all four fields, so two leases
 * that differ only in issue time are distinct.
 */
package app.launcher3;

/**
 * A verified private-access lease. Times are epoch seconds; grantExpiresAt is when the bought
 * access itself ends (253402300799 for no practical end).
 */
public final class Lease {
    public final String scope;
    public final long issuedAt;
    public final long expiresAt;
    public final long grantExpiresAt;

    public Lease(String scope, long issuedAt, long expiresAt, long grantExpiresAt) {
        this.scope = scope;
        this.issuedAt = issuedAt;
        this.expiresAt = expiresAt;
        this.grantExpiresAt = grantExpiresAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Lease)) return false;
        Lease other = (Lease) obj;
        // scope must be non-null here and in hashCode, since both call its methods directly. The
        // times are compared as raw epoch seconds.
        return scope.equals(other.scope) && issuedAt == other.issuedAt && expiresAt == other.expiresAt
                && grantExpiresAt == other.grantExpiresAt;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 before adding the next field's hash, so the order of the
        // fields changes the result.
        return ((scope.hashCode() * 31 + Long.hashCode(issuedAt)) * 31 + Long.hashCode(expiresAt)) * 31 + Long.hashCode(grantExpiresAt);
    }

    @Override
    public String toString() {
        return "Lease(scope=" + scope + ", issuedAt=" + issuedAt + ", expiresAt=" + expiresAt + ", grantExpiresAt=" + grantExpiresAt + ")";
    }
}
