/*
 * Installs a game's expansion (OBB) files. findObbEntries checks archive entries and turns them
 * into Expansion values. installObbFiles then streams each one through copyVerified into a fresh
 * staging directory, where its size and CRC32 are checked, writes an inventory, and swaps the
 * staging directory into place, keeping the old installation as a "-previous" backup until the
 * swap succeeds. Cancellation is polled through a Function0 before every 128 KiB read and before
 * each move, and it surfaces as InstallCancelledException so the finally blocks can remove partial
 * files. cleanupStagingDirs recovers from an interrupted swap. The class also holds DER integer
 * parsing helpers and a check for a signed access lease.
 */
package app.launcher3;

import app.launcher2.FileSelectors;
import app.log.Logger;
import app.sequence.FilteredSequence;
import app.sequence.ObjectSequence;
import app.sequence.SequenceOps;
import app.text.TextValue;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import org.json.JSONException;
import org.json.JSONObject;

public final class ObbInstaller {
    /**
     * Every member is static, so the singleton holds no state.
     */
    public static final ObbInstaller INSTANCE = new ObbInstaller();

    /**
     * Throwing here, rather than returning a flag, unwinds through the callers' finally blocks,
     * which delete the temporary and staging files.
     */
    public static void check(Function0 isCancelled) throws InstallCancelledException {
        if ((Boolean) isCancelled.invoke()) {
            throw new InstallCancelledException();
        }
    }

    /**
     * Copies the stream into a temporary ".part" file inside target and moves it to the entry's
     * name only after its length and CRC32 both match packed. progress receives the size of each
     * chunk, not a running total. The input stream is not closed here; the caller closes it.
     */
    public static void copyVerified(InputStream input, File target, Expansion packed, Function0 isCancelled, Function1 progress) throws IOException {
        String packageName = packed.name;
        long size = packed.size;
        File destination = resolveObbFile(target, packageName);
        // The temporary file is created in the destination directory itself, so the final move is
        // a rename within one directory.
        File output = File.createTempFile("jester-obb-", ".part", target);
        try {
            CRC32 crc = new CRC32();
            FileOutputStream stream = new FileOutputStream(output);
            long total = 0L;
            try {
                byte[] buffer = new byte[131072];
                while (true) {
                    check(isCancelled);
                    int read = input.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    total += read;
                    // Size is checked on each chunk so an oversized stream is stopped as soon as
                    // it passes the declared size. Example: size 1000 and two 600-byte reads give
                    // 1200 on the second read, which fails before it is written.
                    if (total > size) {
                        throw new IllegalArgumentException("The OBB exceeds its declared size");
                    }
                    stream.write(buffer, 0, read);
                    crc.update(buffer, 0, read);
                    progress.invoke(read);
                }
                // Syncing before the move puts the verified bytes on disk before the file appears
                // under its final name.
                stream.getFD().sync();
            } catch (Throwable th) {
                // closeFinally closes the stream and attaches any close failure to th as a
                // suppressed exception.
                CloseableKt.closeFinally(stream, th);
                throw th;
            }
            stream.close();
            // A stream that ends early passes the per-chunk size check but fails here, because
            // total stays below size.
            if (total != size || crc.getValue() != packed.crc) {
                throw new IllegalArgumentException("OBB integrity verification failed");
            }
            // This is the last chance to cancel before the verified file becomes visible.
            check(isCancelled);
            moveReplacing(output, destination);
        } finally {
            // The temporary part file is removed whether or not it was moved into place
            output.delete();
        }
    }

    /**
     * A symbolic-link root is left untouched. Otherwise the method deletes only the regular files
     * whose canonical parent is root, so links that resolve elsewhere are skipped, and then
     * deletes root. It does not descend into subdirectories, and the boolean results of delete()
     * are ignored, so root stays in place if anything is left inside it.
     */
    public static void deleteTree(File root) throws IOException {
        if (Files.isSymbolicLink(root.toPath())) {
            return;
        }
        // listFiles gives null when root is not a directory or cannot be read; then only
        // root.delete() runs.
        File[] listFiles = root.listFiles();
        if (listFiles != null) {
            ArrayList<File> children = new ArrayList<>();
            for (File file : listFiles) {
                if (file.isFile() && Intrinsics.areEqual(file.getCanonicalFile().getParentFile(), root.getCanonicalFile())) {
                    children.add(file);
                }
            }
            for (File child : children) {
                child.delete();
            }
        }
        root.delete();
    }

    /**
     * Hashes the whole file in 128 KiB chunks and checks for cancellation before every read, so
     * hashing a large installed OBB can be stopped partway. The stream is closed on both the
     * normal and the exception path.
     */
    public static long computeCrc32(File currentFile, Function0 isCancelled) throws IOException {
        CRC32 crc = new CRC32();
        FileInputStream stream = new FileInputStream(currentFile);
        try {
            byte[] array = new byte[131072];
            while (true) {
                check(isCancelled);
                int read = stream.read(array);
                if (read < 0) {
                    break;
                }
                crc.update(array, 0, read);
            }
        } catch (Throwable th) {
            CloseableKt.closeFinally(stream, th);
            throw th;
        }
        stream.close();
        return crc.getValue();
    }

    /**
     * Returns the OBB entries as Expansion values, or null if any entry breaks a rule: more than two
     * entries, a bad name, a path other than the root or Android/obb/<package>/, a size outside 1
     * byte to 2 GiB, an unknown CRC, or a repeated name.
     */
    public static ArrayList findObbEntries(ZipFile archive, String packageName) {
        validatePackageName(packageName);
        Enumeration entries = archive.entries();
        ObjectSequence sequence = SequenceOps.asSequence(CollectionsKt.iterator(entries));
        List entries2 = SequenceOps.toList(new FilteredSequence(sequence, true, new FileSelectors(9)));
        // The count is checked before any entry is checked, so three well-formed OBBs are still
        // rejected.
        if (entries2.size() > 2) {
            Logger.error("A game package may contain only a main and a patch OBB");
            return null;
        }
        ArrayList obbFiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries2, 10));
        for (Object item : entries2) {
            ZipEntry entry = (ZipEntry) item;
            String strippedName = entry.getName();
            // The bare file name is the text after the last '/'. Example:
            // "Android/obb/com.x.y/main.3.com.x.y.obb" gives "main.3.com.x.y.obb". The entry is
            // accepted only if its full name equals this bare name (archive root) or the exact
            // Android/obb/<package>/ path.
            int lastSlash = StringsKt.lastIndexOf(strippedName, '/', StringsKt.getLastIndex(strippedName), false);
            if (lastSlash != -1) {
                strippedName = strippedName.substring(lastSlash + 1, strippedName.length());
            }
            if (!matches(strippedName, packageName)
                    || !(Intrinsics.areEqual(entry.getName(), strippedName)
                    || Intrinsics.areEqual(entry.getName(), "Android/obb/" + packageName + "/" + strippedName))) {
                Logger.error("The package contains an invalid or foreign OBB path");
                return null;
            }
            long size = entry.getSize();
            // The upper bound is 2^31 + 1, so a size of exactly 2147483648 passes and one byte
            // more fails. ZipEntry reports an unknown size or CRC as -1, which falls outside both
            // ranges.
            if (1L <= size && size < 2147483649L) {
                long crc = entry.getCrc();
                if (0L <= crc && crc < 4294967296L) {
                    String name = entry.getName();
                    obbFiles.add(new Expansion(entry.getSize(), entry.getCrc(), name, strippedName));
                    continue;
                }
            }
            Logger.error("The package contains an empty or oversized OBB");
            return null;
        }
        ArrayList baseNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(obbFiles, 10));
        for (Object item : obbFiles) {
            // Each Expansion's name field is compared with its last extension dropped. Example:
            // "main.3.pkg.obb" becomes "main.3.pkg". The same OBB stored both at the root and
            // under Android/obb/ therefore counts as a duplicate.
            baseNames.add(StringsKt.substringBeforeLast(((Expansion) item).name, '.', ((Expansion) item).name));
        }
        if (CollectionsKt.toSet(baseNames).size() != obbFiles.size()) {
            Logger.error("The package contains duplicate OBB files");
            return null;
        }
        return obbFiles;
    }

    /**
     * REPLACE_EXISTING replaces a file or an empty directory, but Files.move throws when the
     * target is a non-empty directory. That is why installObbFiles moves the old installation
     * aside before swapping.
     */
    public static void moveReplacing(File source, File target) throws IOException {
        Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Reads one DER INTEGER (tag 0x02) at offset and returns its bytes with leading zeros removed,
     * plus the offset just past it, or null if any rule is broken. Up to 33 content bytes are
     * allowed so that a 32-byte value with a 0x00 sign byte fits. Example: 02 21 00 followed by 32
     * bytes gives length 33; the zero is stripped, and 32 bytes are returned with end = start +
     * 33.
     */
    public static Pair readEcdsaSignatureInteger(int offset, byte[] data) {
        int currentOffset = offset + 1;
        Byte tag = ArraysKt.getOrNull(data, offset);
        if (tag == null || tag.byteValue() != 2) {
            Logger.error("Invalid ECDSA signature integer");
            return null;
        }
        Pair header = readDerLength(currentOffset, data);
        int length = ((Number) header.getFirst()).intValue();
        int start = ((Number) header.getSecond()).intValue();
        if (1 <= length && length < 34) {
            int end = length + start;
            if (end <= data.length) {
                ArraysKt.copyOfRangeToIndexCheck(end, data.length);
                byte[] copyOfRange = Arrays.copyOfRange(data, start, end);
                // In DER two's complement, a set high bit on the first content byte means the
                // value is negative.
                if ((copyOfRange[0] & 0x80) != 0) {
                    Logger.error("Negative ECDSA signature integer");
                    return null;
                }
                // Strip leading zero padding of the DER integer
                while (copyOfRange.length > 1 && copyOfRange[0] == 0) {
                    int length3 = copyOfRange.length;
                    ArraysKt.copyOfRangeToIndexCheck(length3, copyOfRange.length);
                    copyOfRange = Arrays.copyOfRange(copyOfRange, 1, length3);
                }
                // The value is checked again after stripping, because 33 significant bytes would
                // otherwise pass the length check.
                if (copyOfRange.length > 32) {
                    Logger.error("Oversized ECDSA signature integer");
                    return null;
                }
                return new Pair(copyOfRange, end);
            }
        }
        Logger.error("Invalid ECDSA integer length");
        return null;
    }

    /**
     * Returns the length and the offset of the first content byte. In the short form, a byte below
     * 0x80 is the length itself (0x21 gives 33). In the long form, only 1 or 2 following octets
     * are accepted, so the largest length is 65535. Example: 81 85 gives 133 with the offset
     * advanced by two.
     */
    public static Pair readDerLength(int offset, byte[] data) {
        int currentOffset = offset + 1;
        Byte num = ArraysKt.getOrNull(data, offset);
        if (num == null) {
            Logger.warn("Missing DER length");
            return null;
        }
        byte lengthByte = num;
        if ((lengthByte & 0x80) == 0) {
            return new Pair(lengthByte & 0xff, currentOffset);
        }
        // Long form: the low bits give the number of length octets that follow
        int octets = lengthByte & 0x7f;
        if (1 > octets || octets >= 3 || currentOffset + octets > data.length) {
            Logger.error("Invalid DER length");
            return null;
        }
        int value = 0;
        int i = 0;
        while (i < octets) {
            value = (value << 8) | (data[currentOffset] & 0xff);
            i++;
            currentOffset++;
        }
        // DER requires lengths under 128 to use the short form, so a long-form encoding of such a
        // value is rejected.
        if (value < 128) {
            Logger.error("Non-canonical DER length");
            return null;
        }
        return new Pair(value, currentOffset);
    }

    /**
     * Run before each install to undo the effects of an interrupted earlier run. If output is
     * missing but output-previous holds an inventory.txt, the swap stopped after the backup move,
     * so the backup is moved back. Once output is a directory, the backup is deleted. Then every
     * sibling named "<output>-incoming-…" whose canonical parent is parent is deleted.
     */
    public static void cleanupStagingDirs(File output) throws IOException {
        File parent = output.getParentFile();
        if (parent == null) {
            Logger.error("Required value was null.");
            return;
        }
        File backup = new File(parent, output.getName() + "-previous");
        // Requiring inventory.txt means only a backup that was once a complete installation is
        // restored, because the inventory is written after all of the OBBs.
        if (!output.exists() && new File(backup, "inventory.txt").isFile()) {
            moveReplacing(backup, output);
        }
        if (output.isDirectory()) {
            deleteTree(backup);
        }
        File[] listFiles = parent.listFiles();
        if (listFiles != null) {
            ArrayList<File> stagingDirs = new ArrayList<>();
            for (File file : listFiles) {
                String name = file.getName();
                if (StringsKt.startsWith(name, output.getName() + "-incoming-", false)
                        && Intrinsics.areEqual(file.getCanonicalFile().getParentFile(), parent.getCanonicalFile())) {
                    stagingDirs.add(file);
                }
            }
            for (File dir : stagingDirs) {
                deleteTree(dir);
            }
        }
    }

    /**
     * Accepts two or more dot-separated segments of letters, digits and underscores. "com.example"
     * matches; "game" and "com..x" do not. On a mismatch the method logs an error and returns
     * normally.
     */
    public static void validatePackageName(String packageName) {
        Pattern pattern = Pattern.compile("[A-Za-z0-9_]+(?:\\.[A-Za-z0-9_]+)+");
        if (!pattern.matcher(packageName).matches()) {
            Logger.error("Invalid OBB package name");
        }
    }

    /**
     * The result is accepted only if its canonical parent is the canonical dir, so names such as
     * "../x" or "a/b" that resolve outside dir produce null.
     */
    public static File resolveObbFile(File dir, String packageName) throws IOException {
        File output = new File(dir, packageName);
        if (Intrinsics.areEqual(output.getCanonicalFile().getParentFile(), dir.getCanonicalFile())) {
            return output;
        }
        Logger.error("OBB path escaped its destination");
        return null;
    }

    /**
     * Installs the list into targetDirectory, reporting progress as (bytes done, total bytes).
     * openUnpacked must return an InputStream for each Expansion, and that stream is closed here.
     * Missing storage, too little free space or a failed mkdir are logged and return without
     * throwing. Cancellation and copy failures throw, and the finally block removes the staging
     * directory in both cases.
     */
    public static void installObbFiles(ArrayList obbs, File targetDirectory, Function0 isCancelled, Function2 progress, Function1 openUnpacked) throws IOException {
        if (obbs.isEmpty()) {
            return;
        }
        File file = targetDirectory;
        File parent = file.getParentFile();
        if (parent == null) {
            Logger.error("Required value was null.");
            return;
        }
        File storage = parent;
        if (!storage.mkdirs() && !storage.isDirectory()) {
            Logger.warn("Could not create OBB storage");
            return;
        }
        cleanupStagingDirs(file);
        // Builds one line per OBB using the FileSelectors(10) transform, joined with "\n". A limit
        // of -1 means no truncation.
        String inventoryText = CollectionsKt.joinToString(obbs, "\n", "", "", -1, "...", new FileSelectors(10));
        File inventory = new File(file, "inventory.txt");
        // Skip the installation when the inventory and every installed OBB already match
        if (inventory.isFile() && inventory.length() <= 2048L
                && FilesKt.readText(inventory, Charsets.UTF_8).equals(inventoryText)) {
            boolean upToDate = true;
            for (Object item : obbs) {
                Expansion obb = (Expansion) item;
                File installed = resolveObbFile(file, obb.name);
                if (!installed.isFile() || installed.length() != obb.size || computeCrc32(installed, isCancelled) != obb.crc) {
                    upToDate = false;
                    break;
                }
            }
            if (upToDate) {
                long installedBytes = 0L;
                for (Object item : obbs) {
                    installedBytes += ((Expansion) item).size;
                }
                // When nothing needs to be done, the size is reported as both done and total, so
                // listeners see completion.
                progress.invoke(installedBytes, installedBytes);
                return;
            }
        }
        long totalBytes = 0L;
        for (Object item : obbs) {
            totalBytes += ((Expansion) item).size;
        }
        // The whole size is needed because the staging copies and the existing installation sit
        // side by side until the swap.
        if (storage.getUsableSpace() < totalBytes) {
            Logger.warn("Not enough free storage to prepare game OBB files");
            return;
        }
        // The random suffix keeps this staging directory apart from leftovers of earlier runs. The
        // "-incoming-" prefix is what cleanupStagingDirs matches.
        File staging = new File(storage, file.getName() + "-incoming-" + UUID.randomUUID());
        // mkdir fails if the directory already exists, so an existing directory is never reused.
        if (!staging.mkdir()) {
            Logger.warn("Could not create OBB staging storage");
            return;
        }
        try {
            // Both refs are shared by the reporters of every OBB, so their state carries from one
            // file to the next.
            Ref.LongRef written = new Ref.LongRef();
            Ref.LongRef lastReportedSize = new Ref.LongRef();
            lastReportedSize.element = -1L;
            for (Object item : obbs) {
                Expansion requested = (Expansion) item;
                Closeable source = (Closeable) openUnpacked.invoke(requested);
                try {
                    copyVerified((InputStream) source, staging, requested, isCancelled,
                            new ProgressReporter(written, totalBytes, lastReportedSize, progress, 0));
                } catch (Throwable th) {
                    CloseableKt.closeFinally(source, th);
                    throw th;
                }
                CloseableKt.closeFinally(source, null);
            }
            // The inventory is written after every OBB has been verified, so its presence marks a
            // complete set; both the up-to-date check and cleanupStagingDirs rely on this.
            FileOutputStream stream = new FileOutputStream(new File(staging, "inventory.txt"));
            try {
                byte[] bytes = inventoryText.getBytes(Charsets.UTF_8);
                stream.write(bytes);
                stream.getFD().sync();
            } catch (Throwable th) {
                CloseableKt.closeFinally(stream, th);
                throw th;
            }
            stream.close();
            check(isCancelled);
            File backup = new File(storage, file.getName() + "-previous");
            // The current installation is moved aside first because Files.move cannot replace a
            // non-empty directory.
            if (file.exists()) {
                moveReplacing(file, backup);
            }
            try {
                moveReplacing(staging, file);
            } catch (Throwable th) {
                // Restore the previous installation if the new one could not be moved into place
                if (backup.exists()) {
                    moveReplacing(backup, file);
                }
                throw th;
            }
            // The swap has succeeded, so the backup is no longer needed.
            deleteTree(backup);
            // Removes sibling directories whose names are numbers smaller than the target's name.
            // Example: for target "42", "17" is removed but "108" and "abc" are kept.
            // Long.parseLong throws if the target's name is not numeric, and it runs only once a
            // numeric sibling is found.
            File[] listFiles = storage.listFiles();
            if (listFiles != null) {
                ArrayList<File> outdated = new ArrayList<>();
                for (File sibling : listFiles) {
                    String name = sibling.getName();
                    Long longOrNull = StringsKt.toLongOrNull(name);
                    if (longOrNull != null) {
                        String targetName = file.getName();
                        if (longOrNull.longValue() < Long.parseLong(targetName)
                                && Intrinsics.areEqual(sibling.getCanonicalFile().getParentFile(), storage.getCanonicalFile())) {
                            outdated.add(sibling);
                        }
                    }
                }
                for (File tree : outdated) {
                    deleteTree(tree);
                }
            }
        } finally {
            // After a successful swap the staging path no longer exists, so this call does
            // nothing.
            deleteTree(staging);
        }
    }

    /**
     * Example: "main.12.com.example.game.obb" matches for package com.example.game. The version
     * has 1 to 10 digits, and Pattern.quote makes the dots in the package name literal.
     */
    public static boolean matches(String obbName, String packageName) {
        return Pattern.compile("(?:main|patch)\\.[0-9]{1,10}\\." + Pattern.quote(packageName) + "\\.obb").matcher(obbName).matches();
    }

    /**
     * Returns a Lease only if the key id is the expected one, LeaseVerifier.verify accepts the
     * signature with the embedded public key and returns the claims, and every claim check passes;
     * otherwise it logs and returns null. The fixed version fields, audience and flavor must
     * match, as must the caller's scope, device, recovery and proof-key ids. grantId must be 16 to
     * 80 characters long.
     */
    public static Lease parseAccessLease(JSONObject lease, String scope, String deviceId, String recoveryId, String proofKeyId) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException, JSONException {
        long nowSeconds = System.currentTimeMillis() / 1000;
        if (!Intrinsics.areEqual(lease.optString("keyId"), "launcher-lease-rsa-2026-01")) {
            Logger.error("The private access lease uses an unknown signing key");
            return null;
        }
        TextValue signingKey = LeaseVerifier.signingKey;
        JSONObject claims = LeaseVerifier.verify("MIIBojANBgkqhkiG9w0BAQEFAAOCAY8AMIIBigKCAYEAm2Mcwr7+L/dXID3KVJbspglExlWgdd/ofCESWgqUdfpXCTh3RhJm7q6qXJiKODtJw2Rs+HsZAXvw+6A0f6Fjo7+A1pgnIGzWCjihcmEl32t2vOr/vXS3XQbjo+yk9QjEZ2T4EiYHc9YK3iKEAowGZtHF1vZPTJkrbjXXWB3eJ7bf3Py37ZKa2sb07SedifEMyE9LgWMVWEbohTT+EkXlTAY6k2+um3wgt1FEUClo0PaBEDv3jSJCVJuqTzrz3xrhx07+tRHdlDxfwyHimfXdsel7wMEZaxb7ssj2Sfkbp59KsCijHiwz4gI22LGOutW+eP2+t7e8dkB+18eaCF/EGzko3U65Xk6ZivgH2Z07WxpUmvQyPEgNE74y1KZhIWEl274M5PaxtYMZAEUlDI2XtSCZVsm4siiKmMbwEd9fYl3uFoOiOkGlc28Yomwlb8PgsnVI7riF6M05RQd4Iy8ZqfVGGQdERKqKrbBIEn9rVM9n/X2nypBj9zpCjtYLcjApAgMBAAE=", lease);
        long issuedAt = claims.getLong("issuedAt");
        long expiresAt = claims.getLong("expiresAt");
        // When grantExpiresAt is absent it defaults to expiresAt, so the grant-expiry checks pass.
        long grantExpiresAt = claims.has("grantExpiresAt") ? claims.getLong("grantExpiresAt") : expiresAt;
        // A lease may last at most 604800 s (7 days). Example: issuedAt 1000 with expiresAt 605800
        // passes, and one second later fails.
        if (claims.optInt("schema") != 1 || !Intrinsics.areEqual(claims.optString("audience"), "lormelin-private-module-lease") || claims.optInt("leaseVersion") != 1 || claims.optInt("accessVersion") != 4 || claims.optInt("proofVersion") != 1 || !Intrinsics.areEqual(claims.optString("scope"), scope) || !Intrinsics.areEqual(claims.optString("deviceId"), deviceId) || !Intrinsics.areEqual(claims.optString("recoveryId"), recoveryId) || !Intrinsics.areEqual(claims.optString("flavor"), "root") || !Intrinsics.areEqual(claims.optString("proofKeyId"), proofKeyId) || !(16 <= claims.optString("grantId").length() && claims.optString("grantId").length() < 81) || !(issuedAt > 0 && expiresAt > issuedAt && expiresAt - issuedAt <= 604800)) {
            Logger.error("Failed requirement.");
            return null;
        }
        // 253402300799 marks a grant without a practical expiry
        if (grantExpiresAt < expiresAt || ((grantExpiresAt != 253402300799L && grantExpiresAt - issuedAt > 315360000) || nowSeconds + 300 < issuedAt || nowSeconds >= expiresAt)) {
            Logger.error("Failed requirement.");
            return null;
        }
        return new Lease(scope, issuedAt, expiresAt, grantExpiresAt);
    }
}
