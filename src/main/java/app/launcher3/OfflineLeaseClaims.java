/*
 * Immutable offline lease claims with issue time, expiry and grant expiry, with value equality and
 * hashing over all three.
 */
package app.launcher3;

import app.hashing.Hashes;

public final class OfflineLeaseClaims {
    public final long expiresAt;
    public final long grantExpiresAt;
    public final long issuedAt;

    public OfflineLeaseClaims(long issuedAt, long expiresAt, long grantExpiresAt) {
        this.issuedAt = issuedAt;
        this.expiresAt = expiresAt;
        this.grantExpiresAt = grantExpiresAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A LauncherLease holding the same three values is still unequal, since this type test
        // comes first.
        if (!(obj instanceof OfflineLeaseClaims)) {
            return false;
        }
        OfflineLeaseClaims offlineLeaseClaims = (OfflineLeaseClaims) obj;
        if (this.issuedAt != offlineLeaseClaims.issuedAt || this.expiresAt != offlineLeaseClaims.expiresAt || this.grantExpiresAt != offlineLeaseClaims.grantExpiresAt) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Same formula as LauncherLease, so equal values in the two types hash alike but never
        // compare equal.
        return Long.hashCode(this.grantExpiresAt) + Hashes.mixLong(Long.hashCode(this.issuedAt) * 31, 31, this.expiresAt);
    }

    public final String toString() {
        // The printed name is LauncherOfflineLeaseClaims, not the class name, so a log search for
        // the class name will not find it.
        StringBuilder sb = new StringBuilder("LauncherOfflineLeaseClaims(issuedAt=");
        sb.append(this.issuedAt);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", grantExpiresAt=");
        sb.append(this.grantExpiresAt);
        sb.append(")");
        return sb.toString();
    }
}
