/*
 * Holds one catalog module together with the installed game, the installed build and the device's
 * ABI set, and derives from them what can be done with the module. getAvailability reduces these
 * values to one InstallState by checking, in order, the device, the game, the game version and
 * ABI, then install completeness and build number. findMatchingBuildInfo and the Play Store checks
 * read playStoreVersionStatus against the module's config. All fields are final; copy$default
 * builds a changed copy. equals, hashCode and toString cover the eight constructor values but not
 * the aliases derived from them.
 */
package app.launcher2;

import app.launcher3.BuildInfo;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ModuleListing {
    public final CatalogModule catalog;
    public final LaunchTarget game;
    public final long installedBuild;
    public final boolean installedComplete;
    public final boolean deviceArchitectureSupported;
    public final Set<String> deviceAbis;
    public final PlayStoreVersionStatus playStoreVersionStatus;
    public final Long privateAccessExpiresAtEpochSeconds;
    // the same values under the names the flows use: the game, the catalog entry, its package and icon
    public final LaunchTarget target;
    public final CatalogModule module;
    public final CatalogModule release;
    /**
     * packageName and image are read from catalogModule during construction, so catalogModule and
     * its config must be non-null.
     */
    public final String packageName;
    public final CatalogIcon image;

    public ModuleListing(CatalogModule catalogModule, LaunchTarget launchTarget, long j, boolean z, boolean z2,
            Set<String> set, PlayStoreVersionStatus playStoreVersionStatus, Long l) {
        this.catalog = catalogModule;
        this.game = launchTarget;
        this.installedBuild = j;
        this.installedComplete = z;
        this.deviceArchitectureSupported = z2;
        this.deviceAbis = set;
        this.playStoreVersionStatus = playStoreVersionStatus;
        this.privateAccessExpiresAtEpochSeconds = l;
        this.target = launchTarget;
        this.module = catalogModule;
        this.release = catalogModule;
        this.packageName = catalogModule.config.packageName;
        this.image = catalogModule.icon;
    }

    /**
     * The mask passes straight through, so a caller that wants only a new status must pass 2 to
     * keep the game.
     */
    public static ModuleListing copy(ModuleListing moduleListing, PlayStoreVersionStatus newStatus, int i) {
        return copy$default(moduleListing, newStatus, i);
    }

    /**
     * Bit 2 of i keeps game, otherwise game becomes null. Bit 0x40 keeps playStoreVersionStatus,
     * otherwise newStatus is used. All other fields are always copied. For example, i = 2
     * keeps game and takes the new status, while i = 0x42 gives an equal copy.
     */
    public static ModuleListing copy$default(ModuleListing moduleListing, PlayStoreVersionStatus newStatus, int i) {
        CatalogModule catalog = moduleListing.catalog;
        LaunchTarget game = (i & 2) != 0 ? moduleListing.game : null;
        long installedBuild = moduleListing.installedBuild;
        boolean installedComplete = moduleListing.installedComplete;
        boolean deviceArchitectureSupported = moduleListing.deviceArchitectureSupported;
        Set<String> deviceAbis = moduleListing.deviceAbis;
        PlayStoreVersionStatus status = (i & 0x40) != 0 ? moduleListing.playStoreVersionStatus : newStatus;
        Long privateAccessExpiresAtEpochSeconds = moduleListing.privateAccessExpiresAtEpochSeconds;
        return new ModuleListing(catalog, game, installedBuild, installedComplete, deviceArchitectureSupported,
                deviceAbis, status, privateAccessExpiresAtEpochSeconds);
    }

    /**
     * Returns the store's build only when two conditions hold. One of its ABIs must be supported
     * by both the module config and the device. Some index i must have versionNames[i] equal to
     * its versionName and versionCodes[i] equal to its versionCode. A missing status or build, an
     * empty ABI list or no match gives null.
     */
    public final BuildInfo findMatchingBuildInfo() {
        AddOnMeta it = this.catalog.config;
        List versionNames = CollectionsKt.toList((Iterable) it.versionNames);
        List versionCodes = CollectionsKt.toList((Iterable) it.versionCodes);
        PlayStoreVersionStatus playStoreVersionStatus = this.playStoreVersionStatus;
        if (playStoreVersionStatus != null) {
            BuildInfo buildInfo = playStoreVersionStatus.build;
            if (buildInfo != null) {
                Iterable abis = (Iterable) buildInfo.abis;
                if (!(abis instanceof Collection) || !((Collection) abis).isEmpty()) {
                    Iterator abiIterator = abis.iterator();
                    String abi;
                    // the build needs an ABI that both the module and the device support
                    do {
                        if (!abiIterator.hasNext()) {
                            return null;
                        }
                        abi = (String) abiIterator.next();
                    } while (!it.supportedAbis.contains(abi) || !this.deviceAbis.contains(abi));
                    // An empty versionNames list makes the range 0..-1, which yields no index and
                    // so returns null.
                    IntProgression indices = new IntRange(0, versionNames.size() - 1);
                    if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                        return null;
                    }
                    Iterator indexIterator = indices.iterator();
                    while (true) {
                        IntProgressionIterator progressionIterator = (IntProgressionIterator) indexIterator;
                        if (!progressionIterator.hasNext()) {
                            return null;
                        }
                        int intValue = progressionIterator.nextInt();
                        if (Intrinsics.areEqual(versionNames.get(intValue), buildInfo.versionName)) {
                            // getOrNull makes a versionCodes list that is shorter than
                            // versionNames count as a mismatch instead of throwing.
                            Long versionCode = (Long) CollectionsKt.getOrNull(versionCodes, intValue);
                            long buildVersionCode = buildInfo.versionCode;
                            if (versionCode == null || versionCode.longValue() != buildVersionCode) {
                                // A name match with the wrong code keeps scanning, so duplicate
                                // names still work: names [1.0, 1.1, 1.1] with codes [10, 11, 12]
                                // and a build 1.1/12 fail at index 1 and match at index 2.
                                continue;
                            }
                            return buildInfo;
                        }
                    }
                }
            }
        }
        return null;
    }

    // FALSE when the store's newest game build is known to be unsupported, null when unknown.
    public final Boolean isVerified() {
        return checkPlayStoreVersion();
    }

    public final boolean isInstalled() {
        return installedComplete;
    }

    /**
     * A LIMITED module that has a privateScope is not counted as limited access.
     */
    public final boolean isLimitedAccess() {
        CatalogModule catalog = this.catalog;
        return catalog.access == AccessLevel.LIMITED && catalog.privateScope == null;
    }

    /**
     * Only an explicit FALSE counts: a null result from checkPlayStoreVersion, or TRUE, gives
     * false whatever updateStatus holds.
     */
    public final boolean isUpdating() {
        return Intrinsics.areEqual(checkPlayStoreVersion(), Boolean.FALSE) && catalog.updateStatus == ModuleUpdateState.UPDATING;
    }

    /**
     * With no playStoreVersionStatus there is nothing to check and null is returned; otherwise the
     * answer comes from evaluate on the module's config.
     */
    public final Boolean checkPlayStoreVersion() {
        PlayStoreVersionStatus playStoreVersionStatus = this.playStoreVersionStatus;
        if (playStoreVersionStatus != null) {
            return playStoreVersionStatus.evaluate(catalog.config);
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ModuleListing) {
                ModuleListing listing = (ModuleListing) other;
                // The alias fields are left out because they follow from catalog and game; game,
                // status and expiry are compared null-safely.
                if (catalog.equals(listing.catalog) && Intrinsics.areEqual(game, listing.game)
                        && installedBuild == listing.installedBuild && installedComplete == listing.installedComplete
                        && deviceArchitectureSupported == listing.deviceArchitectureSupported
                        && deviceAbis.equals(listing.deviceAbis)
                        && Intrinsics.areEqual(playStoreVersionStatus, listing.playStoreVersionStatus)
                        && Intrinsics.areEqual(privateAccessExpiresAtEpochSeconds, listing.privateAccessExpiresAtEpochSeconds)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The checks run in a fixed order and the first hit wins, so an unsupported device reports
     * UNSUPPORTED_DEVICE even when no game is installed.
     */
    public final InstallState getAvailability() {
        if (!deviceArchitectureSupported) {
            return InstallState.UNSUPPORTED_DEVICE;
        }
        LaunchTarget game = this.game;
        if (game == null) {
            return InstallState.GAME_NOT_INSTALLED;
        }
        if (!game.versionSupported) {
            return InstallState.UNSUPPORTED_VERSION;
        }
        if (!game.abiSupported) {
            return InstallState.UNSUPPORTED_ABI;
        }
        long installedBuild = this.installedBuild;
        boolean installedComplete = this.installedComplete;
        // An incomplete install with a positive build, such as 5, is BROKEN_INSTALL; with build 0
        // or below it is plain AVAILABLE.
        if (!installedComplete && installedBuild > 0L) {
            return InstallState.BROKEN_INSTALL;
        }
        if (!installedComplete) {
            return InstallState.AVAILABLE;
        }
        // A complete install at build 7 against catalog build 9 gives UPDATE_AVAILABLE; build 9 or
        // higher gives INSTALLED.
        if (installedBuild < catalog.buildNumber) {
            return InstallState.UPDATE_AVAILABLE;
        }
        return InstallState.INSTALLED;
    }

    @Override
    public final int hashCode() {
        // Uses the same eight fields in the same order as equals, with 31 as the step; a null
        // game, status or expiry adds 0.
        int i = catalog.hashCode() * 31;
        LaunchTarget game = this.game;
        int combined = a0.q_2.e(a0.q_2.e(
                a0.q_2.c((i + (game == null ? 0 : game.hashCode())) * 31, 31, installedBuild), 31, installedComplete),
                31, deviceArchitectureSupported);
        int i1 = (deviceAbis.hashCode() + combined) * 31;
        PlayStoreVersionStatus playStoreVersionStatus = this.playStoreVersionStatus;
        int i2 = (i1 + (playStoreVersionStatus == null ? 0 : playStoreVersionStatus.hashCode())) * 31;
        Long privateAccessExpiresAtEpochSeconds = this.privateAccessExpiresAtEpochSeconds;
        return i2 + (privateAccessExpiresAtEpochSeconds != null ? privateAccessExpiresAtEpochSeconds.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ModuleListing(catalog=" + this.catalog + ", game=" + this.game + ", installedBuild="
                + this.installedBuild + ", installedComplete=" + this.installedComplete
                + ", deviceArchitectureSupported=" + this.deviceArchitectureSupported + ", deviceAbis="
                + this.deviceAbis + ", playStoreVersionStatus=" + this.playStoreVersionStatus
                + ", privateAccessExpiresAtEpochSeconds=" + this.privateAccessExpiresAtEpochSeconds + ")";
    }
}
