/*
 * Maintains launcher files under baseDir by pruning game downloads and launcher update packages,
 * clearing one named patch directory and reclaiming one package's download files. File names are
 * parsed with the static patterns into GameArtifact or LauncherArtifact values, which a caller's
 * predicate judges. The static delete helpers add counts into a DeleteStats passed down the
 * recursion, and each public entry point turns that into a DeleteResult.
 */
package app.launcher3;

import diagnostics.Logger;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.List;

public final class LocaleState {
    public static final Regex namePattern;
    public static final Regex launcherApkPattern;
    public static final Regex expansionPattern;
    public static final List allowedFiles;
    public static final Object moduleCaches;
    public final File baseDir;
    public final File cacheDir;

    static {
        // Accepts names of 3 to 200 letters, digits, underscores or dots; clearPatch uses it to
        // check a patch name.
        namePattern = new Regex("[A-Za-z0-9_.]{3,200}");
        // For launcher-test-42-root.apk the groups are test-, 42 and root; without the test- part,
        // group 1 is empty.
        launcherApkPattern = new Regex("launcher-(test-)?([0-9]+)-(root|nonroot|controller)\\.apk");
        // For com.game-obb-7.apk the groups are com.game, obb, 7 and apk; the first group cannot
        // hold a hyphen, so the package name ends at the first hyphen.
        expansionPattern = new Regex("([A-Za-z0-9_.]{3,200})-([a-z0-9][a-z0-9-]{0,63})-([0-9]+)\\.(apk|apks)");
        allowedFiles =
                CollectionsKt.listOf(
                        new String[]{
                                "libmenu_native.so", "classes.dex", "config.json", "signed-manifest.json", "update.json"
                        });
        moduleCaches =
                MapsKt.mapOf(
                        new Pair[]{
                                new Pair("launcher-module-icons", new CacheLimit(33554432L)),
                                new Pair("module-changelogs", new CacheLimit(16777216L)),
                                new Pair("module-features", new CacheLimit(8388608L))
                        });
    }

    public LocaleState(File baseDir, File cacheDir) {
        this.baseDir = baseDir;
        this.cacheDir = cacheDir;
    }

    /**
     * The length is read before deleting; only a successful delete of a regular file adds one file
     * and its non-negative size to stats.
     */
    public static void deleteFile(File file, DeleteStats stats) {
        if (!file.isFile()) return;
        long size = file.length();
        if (file.delete()) {
            stats.files++;
            stats.bytes += Math.max(0L, size);
        }
    }

    /**
     * Deletes depth first: each subdirectory is emptied and then removed if nothing is left, and
     * the root goes last under the same rule.
     */
    public static void deleteTree(File root, DeleteStats stats) {
        File[] children = root.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteTree(child, stats);
                    deleteIfEmptyDir(child);
                } else {
                    deleteFile(child, stats);
                }
            }
        }
        deleteIfEmptyDir(root);
    }

    /**
     * Removes a directory only when it has no entries; a null listing counts as empty, and the
     * delete result is not checked.
     */
    public static void deleteIfEmptyDir(File file) {
        if (!file.isDirectory()) return;
        File[] children = file.listFiles();
        if (children == null || children.length == 0) {
            file.delete();
        }
    }

    /**
     * Accepts either a file or a directory; subdirectories go through this same method, so a
     * directory is removed only after all of its contents are.
     */
    public static void deletePath(File file, DeleteStats stats) {
        if (!file.exists()) return;
        if (file.isFile()) {
            deleteFile(file, stats);
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deletePath(child, stats);
                } else {
                    deleteFile(child, stats);
                }
            }
        }
        deleteIfEmptyDir(file);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Each matching name is offered to the predicate as a GameArtifact of package and version, and
     * the file is deleted when the predicate returns true. Any other file ending in .part is
     * deleted, since such names never match the pattern's .apk or .apks ending.
     */
    public final void pruneDownloads(DeleteStats stats, Function1 predicate) {
        File dir = new File(baseDir, "game-downloads");
        File[] children = dir.listFiles();
        if (children != null) {
            for (File file : children) {
                String name = file.getName();
                MatchResult match = expansionPattern.matchEntire(name);
                GameArtifact download = null;
                if (match != null) {
                    String packageName = match.getGroupValues().get(1);
                    // A version too long for a long parses to null, so that file is never offered
                    // to the predicate.
                    Long version = StringsKt.toLongOrNull(match.getGroupValues().get(3));
                    if (version != null) {
                        long versionCode = version;
                        download = new GameArtifact(packageName, versionCode);
                    }
                }
                if (download != null && (Boolean) predicate.invoke(download)) {
                    deleteFile(file, stats);
                } else if (file.isFile()) {
                    String name2 = file.getName();
                    // The suffix test is case-sensitive, so files ending in .PART are kept.
                    if (StringsKt.endsWith(name2, ".part", false)) {
                        deleteFile(file, stats);
                    }
                }
            }
        }
        deleteIfEmptyDir(dir);
    }

    /**
     * Runs the same scan as pruneDownloads, but over launcher-updates, offering LauncherArtifact
     * values built from the test flag, the version and the pattern's last group.
     */
    public final void pruneLauncherUpdates(DeleteStats stats, Function1 predicate) {
        File dir = new File(baseDir, "launcher-updates");
        File[] children = dir.listFiles();
        if (children != null) {
            for (File file : children) {
                String name = file.getName();
                MatchResult match = launcherApkPattern.matchEntire(name);
                LauncherArtifact update = null;
                if (match != null) {
                    // Group 1 is either test- or empty, so this is true only for names with the
                    // test- part.
                    boolean hasPrefix = match.getGroupValues().get(1).length() > 0;
                    Long version = StringsKt.toLongOrNull(match.getGroupValues().get(2));
                    if (version != null) {
                        long versionCode = version;
                        String name2 = match.getGroupValues().get(3);
                        update = new LauncherArtifact(hasPrefix, versionCode, name2);
                    }
                }
                if (update != null && (Boolean) predicate.invoke(update)) {
                    deleteFile(file, stats);
                } else if (file.isFile()) {
                    String name2 = file.getName();
                    if (StringsKt.endsWith(name2, ".part", false)) {
                        deleteFile(file, stats);
                    }
                }
            }
        }
        deleteIfEmptyDir(dir);
    }

    /**
     * Deletes baseDir/soul-knight-patches/<patch> with its contents, then the patches root if it
     * is left empty. It returns null after Logger.fail when the name fails the pattern or does not
     * resolve to a direct child.
     */
    public final DeleteResult clearPatch(String patch) {
        try {
            if (!namePattern.matches(patch)) {
                Logger.fail("Failed requirement.");
                return null;
            }
            DeleteStats stats = new DeleteStats();
            File canonicalPatchRoot = new File(baseDir, "soul-knight-patches").getCanonicalFile();
            File canonicalPatch = new File(canonicalPatchRoot, patch).getCanonicalFile();
            // Both paths are canonical, so a patch that is a symbolic link resolves to its target
            // and fails here unless that target sits directly in the root under the same name.
            if (!Intrinsics.areEqual(canonicalPatch.getParentFile(), canonicalPatchRoot)
                    || !Intrinsics.areEqual(canonicalPatch.getName(), patch)) {
                Logger.fail("Direct patch directory escaped launcher storage");
                return null;
            }
            deletePath(canonicalPatch, stats);
            deleteIfEmptyDir(canonicalPatchRoot);
            return new DeleteResult(stats.files, stats.errors, stats.bytes);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only launcher-updates is scanned here; which files go is decided by a LauncherArtifactFilter
     * built from the limit and the constant 1.
     */
    public final DeleteResult pruneUpdates(long buildLimit) {
        // The build limit must be positive.
        if (buildLimit <= 0L) {
            Logger.fail("Failed requirement.");
            return null;
        }
        DeleteStats stats = new DeleteStats();
        pruneLauncherUpdates(stats, new LauncherArtifactFilter(buildLimit, 1));
        return new DeleteResult(stats.files, stats.errors, stats.bytes);
    }

    /**
     * Deletes the saved game downloads of one package (finished and partial), so a removed add-on
     * leaves no retry files behind. Other packages' downloads stay.
     */
    public final DeleteResult reclaimRetryFiles(String packageName) {
        DeleteStats stats = new DeleteStats();
        File dir = new File(baseDir, "game-downloads");
        File[] children = dir.listFiles();
        if (children != null) {
            for (File file : children) {
                String name = file.getName();
                // Stripping .part lets partial files match too: com.game-obb-7.apk.part is tested
                // as com.game-obb-7.apk, with package com.game.
                if (name.endsWith(".part")) name = name.substring(0, name.length() - 5);
                MatchResult match = expansionPattern.matchEntire(name);
                // The package name must match exactly, so files of com.gamex are kept.
                if (match != null && packageName.equals(match.getGroupValues().get(1))) {
                    deleteFile(file, stats);
                }
            }
        }
        deleteIfEmptyDir(dir);
        return new DeleteResult(stats.files, stats.errors, stats.bytes);
    }
}
