/*
 * Immutable state of the release-history sheet, built through the constructor or copy and compared
 * by value, so an unchanged copy equals its source. Two fields are aliases set from other
 * constructor arguments: entries is always moduleHistory and moduleHistoryLoadingPackage is always
 * loadingPackage. Readers under either name therefore see the same value, and copy cannot set them
 * apart.
 */
package app.launcher2;

import java.util.List;
import java.util.Objects;

/**
 * The release-history sheet: launcher releases, one add-on's history and the offline notice.
 */
public final class ChangelogUiState {
    public final boolean loading;
    public final boolean refreshing;
    // launcher releases, newest first
    public final List releases;
    public final List pending;
    public final app.launcher3.ModuleChangelog moduleHistory;
    public final app.launcher3.ModuleChangelog entries;
    public final String loadingPackage;
    public final String moduleHistoryLoadingPackage;
    public final String selectedKey;
    // shown when only saved history could be read
    public final String notice;
    public final String error;

    public ChangelogUiState(boolean loading, boolean refreshing, List releases, List pending, app.launcher3.ModuleChangelog moduleHistory, String loadingPackage, String selectedKey, String notice, String error) {
        this.loading = loading;
        this.refreshing = refreshing;
        this.releases = releases;
        this.pending = pending;
        this.moduleHistory = moduleHistory;
        // Same object as moduleHistory, so the two names can never disagree within one instance.
        this.entries = moduleHistory;
        this.loadingPackage = loadingPackage;
        this.moduleHistoryLoadingPackage = loadingPackage;
        this.selectedKey = selectedKey;
        this.notice = notice;
        this.error = error;
    }
    /** Copy where a set mask bit keeps the old value of that field. */
    public static ChangelogUiState copy(ChangelogUiState old, boolean loading, boolean refreshing, List releases, List pending, app.launcher3.ModuleChangelog moduleHistory, String loadingPackage, String selectedKey, String notice, String error, int mask) {
        // Bits run in parameter order from 1 (loading) to 256 (error). Example: mask 4 | 16 = 20
        // keeps old releases and moduleHistory and takes every other field from the arguments.
        // Mask 0 is a full replace, and 511 is a field-for-field copy of old.
        return new ChangelogUiState((mask & 1) != 0 ? old.loading : loading,
                (mask & 2) != 0 ? old.refreshing : refreshing,
                (mask & 4) != 0 ? old.releases : releases,
                (mask & 8) != 0 ? old.pending : pending,
                (mask & 16) != 0 ? old.moduleHistory : moduleHistory,
                (mask & 32) != 0 ? old.loadingPackage : loadingPackage,
                (mask & 64) != 0 ? old.selectedKey : selectedKey,
                (mask & 128) != 0 ? old.notice : notice,
                (mask & 256) != 0 ? old.error : error);
    }

    public static ChangelogUiState copy$default(ChangelogUiState old, boolean loading, boolean refreshing, List releases, List pending, app.launcher3.ModuleChangelog moduleHistory, String loadingPackage, String selectedKey, String notice, String error, int mask) {
        // Forwards unchanged to copy with the same mask and applies no defaults of its own.
        return copy(old, loading, refreshing, releases, pending, moduleHistory, loadingPackage, selectedKey, notice, error, mask);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangelogUiState)) return false;
        ChangelogUiState o = (ChangelogUiState) other;
        // Compares the nine constructor-backed fields; entries and moduleHistoryLoadingPackage
        // need no check because they mirror moduleHistory and loadingPackage.
        return loading == o.loading
                && refreshing == o.refreshing
                && Objects.equals(releases, o.releases)
                && Objects.equals(pending, o.pending)
                && Objects.equals(moduleHistory, o.moduleHistory)
                && Objects.equals(loadingPackage, o.loadingPackage)
                && Objects.equals(selectedKey, o.selectedKey)
                && Objects.equals(notice, o.notice)
                && Objects.equals(error, o.error);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal states always get equal
        // hashes.
        return Objects.hash(loading, refreshing, releases, pending, moduleHistory, loadingPackage, selectedKey, notice, error);
    }

    @Override
    public String toString() {
        // Prints only the nine source fields, not the two aliases.
        return "ChangelogUiState(loading=" + loading + ", refreshing=" + refreshing + ", releases=" + releases + ", pending=" + pending + ", moduleHistory=" + moduleHistory + ", loadingPackage=" + loadingPackage + ", selectedKey=" + selectedKey + ", notice=" + notice + ", error=" + error + ")";
    }
}
