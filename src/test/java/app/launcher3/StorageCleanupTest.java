/*
 * Exercises the launcher's storage cleanup against real files in a JUnit temporary folder:
 * download pruning by package and build limit, update pruning, patch clearing confined to the
 * patch folder, retry-file reclaiming and icon cache trimming. The file helper writes zero-filled
 * files of a chosen size. The left helper lists what a folder still holds. The storage helper
 * builds a fresh LocaleState over the folder root with a cache subfolder. Deleted byte counts in
 * the assertions are sums of the sizes chosen here.
 */
package app.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.TreeSet;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StorageCleanupTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** Writes a file of the given size under the base folder. */
    private File file(String path, int size) throws Exception {
        File file = new File(temp.getRoot(), path);
        // Parent folders are created first, so a nested path such as "game-downloads/x.apk" can be
        // written in one call.
        file.getParentFile().mkdirs();
        // The bytes are all zero; only the length matters, since the tests count deleted bytes.
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    private TreeSet<String> left(String dir) {
        String[] names = new File(temp.getRoot(), dir).list();
        // A missing folder lists as null and becomes an empty set, so a folder the cleanup removed
        // compares as empty; TreeSet sorts the names, so set equality ignores listing order.
        return new TreeSet<>(names == null ? Arrays.asList() : Arrays.asList(names));
    }

    private LocaleState storage() {
        // A new LocaleState is built on each call, over the same root and cache folder.
        return new LocaleState(temp.getRoot(), new File(temp.getRoot(), "cache"));
    }

    @Test
    public void gameDownloadsGoByPackageAndVersionLimitAndPartialFilesAlways() throws Exception {
        file("game-downloads/com.game-base-100.apk", 10);
        file("game-downloads/com.game-base-101.apks", 20);
        file("game-downloads/com.game-base-102.apk", 30);
        file("game-downloads/com.other-base-1.apk", 40);
        file("game-downloads/com.other-base-1.apk.part", 5);
        file("game-downloads/com.game-base-99999999999999999999.apk", 1);
        file("game-downloads/notes.PART", 1);
        new File(temp.getRoot(), "game-downloads/com.game-base-1.apk").mkdirs();
        // One DeleteStats is reused for both calls below, so its counts accumulate: the second
        // assertions include the first call's 2 files and 15 bytes.
        DeleteStats stats = new DeleteStats();
        // Mode 1 keeps the build at the limit.
        storage().pruneDownloads(stats, new GameArtifactFilter("com.game", 101L, 1));
        // Removed here are com.game-base-100.apk (10 bytes, below the limit 101) and
        // com.other-base-1.apk.part (5 bytes, a partial file of another package), giving 2 files
        // and 15 bytes. The directory named like an old build stays, as do the build number too
        // large for a long and notes.PART with its upper-case suffix.
        assertEquals(new TreeSet<>(Arrays.asList("com.game-base-1.apk", "com.game-base-101.apks",
                "com.game-base-102.apk", "com.game-base-99999999999999999999.apk", "com.other-base-1.apk",
                "notes.PART")), left("game-downloads"));
        assertEquals(2, stats.files);
        assertEquals(15L, stats.bytes);
        // Mode 0 takes the build at the limit too.
        storage().pruneDownloads(stats, new GameArtifactFilter("com.game", 101L, 0));
        // The 20-byte build 101 is added to the earlier totals: 3 files and 35 bytes.
        assertFalse(left("game-downloads").contains("com.game-base-101.apks"));
        assertEquals(3, stats.files);
        assertEquals(35L, stats.bytes);
    }

    @Test
    public void updatePruningRemovesOnlyOlderReleaseRootBuilds() throws Exception {
        file("launcher-updates/launcher-40-root.apk", 100);
        file("launcher-updates/launcher-41-root.apk", 100);
        file("launcher-updates/launcher-test-10-root.apk", 100);
        file("launcher-updates/launcher-10-nonroot.apk", 100);
        file("launcher-updates/launcher-10-controller.apk", 100);
        file("launcher-updates/launcher-42-root.apk.part", 7);
        file("launcher-updates/launcher-9-root.APK", 100);
        // Removed are launcher-40-root.apk (100 bytes, older than 41) and the partial
        // launcher-42-root.apk.part (7 bytes, newer but partial), so 2 files and 107 bytes. The
        // test, nonroot and controller builds and the upper-case .APK stay.
        assertEquals(new DeleteResult(2, 0, 107L), storage().pruneUpdates(41L));
        assertEquals(new TreeSet<>(Arrays.asList("launcher-10-controller.apk", "launcher-10-nonroot.apk",
                "launcher-41-root.apk", "launcher-9-root.APK", "launcher-test-10-root.apk")), left("launcher-updates"));
        // A current version of zero is refused.
        assertThrows(IllegalArgumentException.class, () -> storage().pruneUpdates(0L));
    }

    @Test
    public void aPatchIsClearedWholeButOnlyInsideThePatchFolder() throws Exception {
        file("soul-knight-patches/mod_one/lib/libmenu_native.so", 30);
        file("soul-knight-patches/mod_one/config.json", 12);
        File outside = file("elsewhere/keep.json", 3).getParentFile();
        // A symbolic link inside the patch folder points at a folder outside it, to check that
        // clearing never follows it out.
        Files.createSymbolicLink(new File(temp.getRoot(), "soul-knight-patches/link").toPath(), outside.toPath());
        LocaleState storage = storage();
        // Both files of mod_one go, 30 + 12 = 42 bytes, while the link beside it is left.
        assertEquals(new DeleteResult(2, 0, 42L), storage.clearPatch("mod_one"));
        assertEquals(new TreeSet<>(Arrays.asList("link")), left("soul-knight-patches"));
        IllegalArgumentException escaped = assertThrows(IllegalArgumentException.class, () -> storage.clearPatch("link"));
        assertEquals("Direct patch directory escaped launcher storage", escaped.getMessage());
        // Parent references and nested names are refused as patch names too.
        assertThrows(IllegalArgumentException.class, () -> storage.clearPatch(".."));
        assertThrows(IllegalArgumentException.class, () -> storage.clearPatch("a/b/c"));
        // The file behind the link survives every refused call.
        assertTrue(new File(outside, "keep.json").isFile());
        // The patch folder goes once its last patch does.
        Files.delete(new File(temp.getRoot(), "soul-knight-patches/link").toPath());
        file("soul-knight-patches/last/classes.dex", 4);
        assertEquals(new DeleteResult(1, 0, 4L), storage.clearPatch("last"));
        assertFalse(new File(temp.getRoot(), "soul-knight-patches").exists());
    }

    @Test
    public void retryFilesOfOnePackageGoFinishedAndPartial() throws Exception {
        file("game-downloads/com.game-base-100.apk", 10);
        file("game-downloads/com.game-base-101.apk.part", 4);
        file("game-downloads/com.gamex-base-100.apk", 10);
        // Both the finished build and the partial file of com.game go, 10 + 4 = 14 bytes.
        // com.gamex shares the text prefix but is kept, so a bare prefix is not enough to match.
        assertEquals(new DeleteResult(2, 0, 14L), storage().reclaimRetryFiles("com.game"));
        assertEquals(new TreeSet<>(Arrays.asList("com.gamex-base-100.apk")), left("game-downloads"));
    }

    @Test
    public void theIconCacheKeepsTheNewestFilesWithinItsLimits() throws Exception {
        File dir = new File(temp.getRoot(), "launcher-module-icons");
        for (int i = 0; i < 258; i++) {
            // Each file gets a distinct, increasing modification time, so 0.img is the oldest and
            // 257.img the newest.
            file("launcher-module-icons/" + i + ".img", 1).setLastModified(1_000_000L * (i + 1));
        }
        RequestFactory.prune(dir);
        // 258 files leave 256: the two oldest, 0.img and 1.img, are the ones removed.
        assertEquals(256, dir.list().length);
        assertFalse(new File(dir, "0.img").exists() || new File(dir, "1.img").exists());
        // 20 + 13 MiB pass the 32 MiB budget: the older file goes, and every file older than it.
        file("launcher-module-icons/new.img", 20 << 20).setLastModified(9_000_000_000L);
        // Only new.img stays, so big.img and all 256 one-byte files are removed, even though the
        // small ones add almost nothing to the total.
        file("launcher-module-icons/big.img", 13 << 20).setLastModified(8_000_000_000L);
        RequestFactory.prune(dir);
        assertEquals(new TreeSet<>(Arrays.asList("new.img")), left("launcher-module-icons"));
    }
}
