/*
 * Immutable set of identifiers for one launcher account: grant-pass identity, device, recovery,
 * installation and proof-key ids. Equality covers these five fields; hashCode and toString also
 * add a fixed flavor and access version 4 that are not stored.
 */
package app.launcher3;

import app.hashing.Hashes;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class LauncherAccountIdentity {
    public final String deviceId;
    public final String grantPassIdentity;
    public final String installationId;
    public final String proofKeyId;
    public final String recoveryId;

    /**
     * Only deviceId and recoveryId are null-checked, but equals and hashCode also call methods on
     * grantPassIdentity, installationId and proofKeyId, so those must be non-null too.
     */
    public LauncherAccountIdentity(String grantPassIdentity, String deviceId, String recoveryId, String installationId, String proofKeyId) {
        Objects.requireNonNull(deviceId);
        Objects.requireNonNull(recoveryId);
        this.grantPassIdentity = grantPassIdentity;
        this.deviceId = deviceId;
        this.recoveryId = recoveryId;
        this.installationId = installationId;
        this.proofKeyId = proofKeyId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LauncherAccountIdentity)) {
            return false;
        }
        LauncherAccountIdentity launcherAccountIdentity = (LauncherAccountIdentity) obj;
        if (!this.grantPassIdentity.equals(launcherAccountIdentity.grantPassIdentity) || !Intrinsics.areEqual(this.deviceId, launcherAccountIdentity.deviceId) || !Intrinsics.areEqual(this.recoveryId, launcherAccountIdentity.recoveryId) || !this.installationId.equals(launcherAccountIdentity.installationId) || !this.proofKeyId.equals(launcherAccountIdentity.proofKeyId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int mixString = Hashes.mixString(Hashes.mixString(Hashes.mixString(this.grantPassIdentity.hashCode() * 31, 31, this.deviceId), 31, this.recoveryId), 31, this.installationId);
        // The constants 3506402 and 4 enter every hash in the same way, so they shift the value
        // but never make equal identities hash differently.
        return Integer.hashCode(4) + ((((this.proofKeyId.hashCode() + mixString) * 31) + 3506402) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LauncherAccountIdentity(grantPassIdentity=");
        sb.append(this.grantPassIdentity);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", recoveryId=");
        sb.append(this.recoveryId);
        sb.append(", installationId=");
        sb.append(this.installationId);
        sb.append(", proofKeyId=");
        sb.append(this.proofKeyId);
        // Flavor and access version are fixed text here rather than fields, so every instance
        // prints the same values for them.
        sb.append(", flavor=root, accessVersion=4)");
        return sb.toString();
    }
}
