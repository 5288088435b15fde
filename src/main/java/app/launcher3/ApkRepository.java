/*
 * Gets the launcher's own update APK onto the device and hands it to Android. download streams the
 * release into a ".part" file, resuming from its current length, and gives it the final name only
 * after verifyFile passes; tryResume and verify recheck an already saved file, and awaitInstall
 * verifies once more before passing it to InstallerSessionManager. verifyFile checks length, then
 * SHA-256, then checkIdentity compares package name, version code and signer set with the running
 * launcher. A cancel callback is polled throughout and surfaces as DownloadCancelledException.
 */
package app.launcher3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Launcher self-updates: downloads the release APK into files/launcher-updates (resuming a kept
 * ".part" with a Range request), verifies it (size, SHA-256, package name, version code and that it
 * is signed with this launcher's own certificates) and hands only a verified file to Android.
 */
public final class ApkRepository {
    /** Launcher update files: optional "test-", build digits, flavor. */

    public final Context context;
    /**
     * Installer session helper that awaitInstall uses to hand the verified file to Android.
     */
    public final InstallerSessionManager sessions;
    /**
     * Holds both the verified launcher-<versionCode>-root.apk and its in-progress ".part" sibling.
     */
    private final File dir;

    public ApkRepository(Context context) {
        this.context = context;
        this.sessions = new InstallerSessionManager(context);
        this.dir = new File(context.getFilesDir(), "launcher-updates");
    }

    /**
     * The name depends only on versionCode, e.g. 123 gives launcher-123-root.apk, so two releases
     * with the same code share one file.
     */
    public final File fileFor(LauncherRelease release) {
        return new File(dir, "launcher-" + release.versionCode + "-root.apk");
    }

    /** True when a download of this release is already saved and still verifies; a bad one is deleted. */
    public final boolean tryResume(LauncherRelease release, Function1 verifyProgress, Function0 isCancelled) throws IOException {
        File file = fileFor(release);
        if (!file.isFile()) return false;
        try {
            verifyFile(file, release, verifyProgress, isCancelled);
            return true;
        } catch (DownloadCancelledException e) {
            throw e;
        } catch (IOException | SecurityException e) {
            // Any IO or verification failure deletes the saved file and reports it as absent, so
            // the caller downloads again.
            file.delete();
            return false;
        }
    }

    /**
     * Downloads the release, continuing a kept partial file, then verifies it before it becomes the
     * saved update. onBytes gets (downloaded, total); log gets readable progress lines.
     */
    public final void download(LauncherRelease release, Function2 onBytes, Function1 verifyProgress, Function1 log, Function0 isCancelled) throws IOException {
        URL url = new URL(release.url);
        // Only https URLs are fetched; anything else fails before the directory is made or a
        // connection opened.
        if (!"https".equals(url.getProtocol())) throw new ExpectationMismatchException(DownloadCheck.SOURCE_URL, null, 6);
        dir.mkdirs();
        File part = new File(dir, fileFor(release).getName() + ".part");
        // A partial file longer than the release cannot be a prefix of it, so it is discarded;
        // shorter ones are kept for resuming.
        if (part.length() > release.size) part.delete();
        // The loop runs at most twice: a second pass follows only a 416 on the first attempt, and
        // every other path breaks or throws.
        for (int attempt = 0; ; attempt++) {
            long start = part.isFile() ? part.length() : 0L;
            // A complete partial file only needs its verification.
            if (start == release.size) break;
            if (start > 0L) log.invoke("Resuming from " + start + " of " + release.size + " bytes");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setUseCaches(false);
            // Redirect statuses are not followed and fail below as a code other than 200 or 206;
            // identity encoding keeps body byte counts equal to the file size.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestProperty("Accept-Encoding", "identity");
            // Open-ended range from the first missing byte, e.g. 1000 bytes kept asks for
            // "bytes=1000-".
            if (start > 0L) connection.setRequestProperty("Range", "bytes=" + start + "-");
            // A cancel drops the connection, so a blocked read ends at once.
            ScheduledTaskHandle monitor = DownloadSupport.monitorProgress(connection, () -> isCancelled.invoke());
            try {
                int code = connection.getResponseCode();
                // A range the server no longer accepts restarts the download once from zero.
                if (code == 416 && attempt == 0) {
                    part.delete();
                    continue;
                }
                if (code != 200 && code != 206) throw new HttpStatusException(code);
                // A 200 means the server ignored the range and sends the whole file, so writing
                // restarts at offset zero.
                if (code == 200) start = 0L;
                if (code == 206) {
                    String range = connection.getHeaderField("Content-Range");
                    // A 206 must start exactly where the partial file ends, otherwise appending
                    // would splice mismatched bytes.
                    if (range == null || !range.startsWith("bytes " + start + "-")) {
                        throw new ExpectationMismatchException(DownloadCheck.RANGE_MISMATCH, (long) start, null);
                    }
                }
                long length = connection.getContentLengthLong();
                // When the length is known, kept bytes plus body must equal the release size, e.g.
                // start 1000 and length 9000 for a 10000-byte release; an unknown length of -1
                // skips this.
                if (length >= 0L && start + length != release.size) {
                    throw new ExpectationMismatchException(DownloadCheck.CONTENT_LENGTH, release.size, start + length);
                }
                try (InputStream in = connection.getInputStream(); RandomAccessFile out = new RandomAccessFile(part, "rw")) {
                    // Truncating to start drops anything beyond the resume point, which matters
                    // when a 200 has reset start to zero.
                    out.setLength(start);
                    out.seek(start);
                    long done = start;
                    byte[] buffer = new byte[65536];
                    int read;
                    while ((read = in.read(buffer)) >= 0) {
                        // Cancel is polled after each read and before the write, so that chunk is
                        // not saved.
                        if ((Boolean) isCancelled.invoke()) throw new DownloadCancelledException();
                        done += read;
                        // Counting before the write stops an oversized body without writing past
                        // the release size.
                        if (done > release.size) throw new ExpectationMismatchException(DownloadCheck.BODY_SIZE, release.size, done);
                        out.write(buffer, 0, read);
                        onBytes.invoke(done, release.size);
                    }
                    // A stream that ends early also fails here; the bytes already written stay in
                    // the ".part" file for a later resume.
                    if (done != release.size) throw new ExpectationMismatchException(DownloadCheck.BODY_SIZE, release.size, done);
                }
            } catch (IOException e) {
                // A read failure caused by the cancel monitor dropping the connection is reported
                // as a cancel, not a network error.
                if ((Boolean) isCancelled.invoke()) throw new DownloadCancelledException();
                throw e;
            } finally {
                // The monitor and connection are closed on every exit, including the continue
                // after a 416.
                monitor.close();
                connection.disconnect();
            }
            break;
        }
        log.invoke("Download finished; verifying package");
        try {
            // The ".part" file itself is verified, so nothing takes the final name before passing;
            // only a security or expectation failure deletes it, while a cancel or other IO error
            // leaves it.
            verifyFile(part, release, verifyProgress, isCancelled);
        } catch (SecurityException | ExpectationMismatchException e) {
            // A file that fails verification can never become valid by resuming it.
            part.delete();
            throw e;
        }
        File target = fileFor(release);
        // A false from renameTo becomes an exception and leaves the verified ".part" in place.
        if (!part.renameTo(target)) throw new FileOperationException(part, target, "could not move the verified update");
        log.invoke("Package integrity, identity and signing certificate verified");
    }

    /** Verifies the saved update again and hands it to Android's installer, returning once Android has it. */
    public final void awaitInstall(LauncherRelease release, Function0 isCancelled) throws IOException {
        File file = fileFor(release);
        // The saved file is checked again right before install, without a progress callback.
        verifyFile(file, release, null, isCancelled);
        int sessionId = sessions.install("launcher-update", release.versionCode, Collections.singletonList(file), null, isCancelled);
        sessions.awaitStatus(sessionId, isCancelled, 60000L);
    }

    /** True when the saved update of this release verifies; false when none is saved. Mask bit 1 defaults progress. */
    public static boolean verify(ApkRepository repository, LauncherRelease release, Function1 progress, int mask) throws IOException {
        File file = repository.fileFor(release);
        if (!file.isFile()) return false;
        // A mask with the 2 bit set, e.g. 2 or 3, passes null progress; no cancel check is used,
        // and a failing file throws from verifyFile rather than returning false.
        repository.verifyFile(file, release, (mask & 2) != 0 ? null : progress, null);
        return true;
    }

    private void verifyFile(File file, LauncherRelease release, Function1 progress, Function0 isCancelled) throws IOException {
        // Length is checked first, so a wrong-sized file fails before any hashing.
        if (file.length() != release.size) {
            throw new ExpectationMismatchException(DownloadCheck.BODY_SIZE, release.size, file.length());
        }
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[65536];
            long done = 0L;
            int read;
            while ((read = in.read(buffer)) >= 0) {
                if (isCancelled != null && (Boolean) isCancelled.invoke()) throw new DownloadCancelledException();
                digest.update(buffer, 0, read);
                done += read;
                // Hashing progress goes through progressFraction over the range 0 to 0.9; the
                // value 1 is sent only after checkIdentity passes.
                if (progress != null) progress.invoke(InstallerSessionManager.progressFraction(0f, 0.9f, done, release.size));
            }
        }
        // A missing published hash fails too; the hex comparison ignores letter case.
        if (release.sha256 == null || !IdentityHasher.hex(digest.digest()).equalsIgnoreCase(release.sha256)) {
            throw new SecurityException("The launcher update does not match its published SHA-256");
        }
        checkIdentity(file, release);
        if (progress != null) progress.invoke(1f);
    }

    // The update must be this launcher, at the release's version, signed with the same certificates.
    private void checkIdentity(File file, LauncherRelease release) {
        PackageManager pm = context.getPackageManager();
        // API 28 and later read signing certificates, older versions the legacy signatures; the
        // same flags serve both packages so their sets compare alike.
        int flags = Build.VERSION.SDK_INT >= 28 ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES;
        PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), flags);
        if (archive == null) throw new SecurityException("The launcher update is not a readable Android package");
        if (!context.getPackageName().equals(archive.packageName)) {
            throw new SecurityException("The launcher update belongs to another app");
        }
        // Before API 28 only the int versionCode is available.
        long versionCode = Build.VERSION.SDK_INT >= 28 ? archive.getLongVersionCode() : archive.versionCode;
        if (versionCode != release.versionCode) throw new SecurityException("The launcher update has an unexpected version");
        PackageInfo own;
        try {
            own = pm.getPackageInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            throw new SecurityException("This launcher's own signature could not be read");
        }
        Set<Signature> expected = signers(own);
        // An empty own signer set fails outright, so two empty sets never count as a match; the
        // sets must be equal as wholes, order ignored.
        if (expected.isEmpty() || !expected.equals(signers(archive))) {
            throw new SecurityException("The launcher update is not signed with this launcher's certificate");
        }
    }

    private static Set<Signature> signers(PackageInfo info) {
        Signature[] list;
        if (Build.VERSION.SDK_INT >= 28) {
            // With several signers the content signers are compared, with one its whole
            // certificate history, so both packages must share that history.
            list = info.signingInfo == null ? null
                    : info.signingInfo.hasMultipleSigners() ? info.signingInfo.getApkContentsSigners() : info.signingInfo.getSigningCertificateHistory();
        } else {
            list = info.signatures;
        }
        // An absent list becomes an empty set, which can never match because the launcher's own
        // set must be non-empty.
        return list == null ? new HashSet<>() : new HashSet<>(Arrays.asList(list));
    }
}
