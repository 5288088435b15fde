/*
 * Immutable value holding the counts from a storage cleanup (files deleted, files recovered and
 * bytes reclaimed), with equality, hashing and text covering all three fields.
 */
package app.launcher3;

import app.hash.HashCodes;

public final class StorageCleanupResult {
    public final int deletedFiles;
    public final long reclaimedBytes;
    public final int recoveredFiles;

    /**
     * Arguments come in the order deleted, recovered, reclaimed, unlike the order of the fields
     * and of toString. Because both counts are ints, swapping them still compiles.
     */
    public StorageCleanupResult(int deletedFiles, int recoveredFiles, long reclaimedBytes) {
        this.deletedFiles = deletedFiles;
        this.reclaimedBytes = reclaimedBytes;
        this.recoveredFiles = recoveredFiles;
    }

    @Override
    public final boolean equals(Object known) {
        if (this == known) {
            return true;
        }
        if (!(known instanceof StorageCleanupResult)) {
            return false;
        }
        StorageCleanupResult other = (StorageCleanupResult) known;
        if (this.deletedFiles != other.deletedFiles) {
            return false;
        }
        if (this.reclaimedBytes != other.reclaimedBytes) {
            return false;
        }
        return this.recoveredFiles == other.recoveredFiles;
    }

    @Override
    public final int hashCode() {
        // deletedFiles times 31 and reclaimedBytes go through HashCodes.combine, and
        // recoveredFiles is added to the result, so equal results hash equally.
        int hash = HashCodes.combine(Integer.hashCode(this.deletedFiles) * 31, 31, this.reclaimedBytes);
        return Integer.hashCode(this.recoveredFiles) + hash;
    }

    @Override
    public final String toString() {
        return "StorageCleanupResult(deletedFiles=" + this.deletedFiles + ", reclaimedBytes=" + this.reclaimedBytes + ", recoveredFiles=" + this.recoveredFiles + ")";
    }
}
