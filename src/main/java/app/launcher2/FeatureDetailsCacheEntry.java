/*
 * Immutable value holding loaded groups, a loading flag, an error message and a retry nonce, with
 * equality, hashing and text built from all four fields. copyWith keeps groups and retryNonce from
 * an existing entry and replaces loading and error.
 */
package app.launcher2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FeatureDetailsCacheEntry {
    public final List groups;

    public final boolean loading;

    public final String error;

    public final int retryNonce;

    /**
     * Bit 1 of mask drops the list: mask 1 gives null groups, mask 0 keeps it. Either way loading
     * is false, error is null and retryNonce is 0.
     */
    public FeatureDetailsCacheEntry(int mask, List groups) {
        this((mask & 1) != 0 ? null : groups, false, null, 0);
    }

    public FeatureDetailsCacheEntry(List groups, boolean loading, String error, int retryNonce) {
        this.groups = groups;
        this.loading = loading;
        this.error = error;
        this.retryNonce = retryNonce;
    }

    public static FeatureDetailsCacheEntry copyWith(FeatureDetailsCacheEntry entry, boolean loading, String error) {
        List groups = entry.groups;
        int retryNonce = entry.retryNonce;
        // The fields are read before this null check, so a null entry already fails at the first
        // field access.
        entry.getClass();
        return new FeatureDetailsCacheEntry(groups, loading, error, retryNonce);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeatureDetailsCacheEntry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groups, ((FeatureDetailsCacheEntry) other).groups)) {
            return false;
        }
        if (this.loading != ((FeatureDetailsCacheEntry) other).loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, ((FeatureDetailsCacheEntry) other).error)) {
            return false;
        }
        if (this.retryNonce != ((FeatureDetailsCacheEntry) other).retryNonce) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        if (this.groups == null) {
            result = 0;
        } else {
            result = this.groups.hashCode();
        }
        // The groups hash is multiplied by 31 and combined with loading through a0.q_2.e. A null
        // groups or a null error each counts as 0, so entries with missing values still hash.
        result = a0.q_2.e(result * 31, 31, this.loading);
        String str = this.error;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        return Integer.hashCode(this.retryNonce) + result;
    }

    @Override
    public final String toString() {
        return "FeatureDetailsCacheEntry(groups=" + this.groups + ", loading=" + this.loading + ", error=" + this.error + ", retryNonce=" + this.retryNonce + ")";
    }
}
