/*
 * Immutable lease with issue time, expiry and grant expiry as longs, with value equality and
 * hashing over all three.
 */
package app.launcher3;

import app.hashing.Hashes;

public final class LauncherLease {
    public final long expiresAt;
    public final long grantExpiresAt;
    public final long issuedAt;

    public LauncherLease(long issuedAt, long expiresAt, long grantExpiresAt) {
        this.issuedAt = issuedAt;
        this.expiresAt = expiresAt;
        this.grantExpiresAt = grantExpiresAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An OfflineLeaseClaims holding the same three values is still unequal, since this type
        // test comes first.
        if (!(obj instanceof LauncherLease)) {
            return false;
        }
        LauncherLease launcherLease = (LauncherLease) obj;
        if (this.issuedAt != launcherLease.issuedAt || this.expiresAt != launcherLease.expiresAt || this.grantExpiresAt != launcherLease.grantExpiresAt) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Issue-time hash times 31 is mixed with the expiry, then the grant-expiry hash is added,
        // matching OfflineLeaseClaims' formula.
        return Long.hashCode(this.grantExpiresAt) + Hashes.mixLong(Long.hashCode(this.issuedAt) * 31, 31, this.expiresAt);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LauncherLease(issuedAt=");
        sb.append(this.issuedAt);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", grantExpiresAt=");
        sb.append(this.grantExpiresAt);
        sb.append(")");
        return sb.toString();
    }
}
