/*
 * Turns a catalog entry or icon into a bitmap, preferring the cached copy and fetching only when
 * there is none or its bytes fail the check. loadBitmap resolves the icon, tests the cached file
 * with matches, and falls back to fetch. It then verifies again, writes the file under its hash
 * name and calls prune on the cache directory. The files in that directory are the only state
 * these methods share.
 */
package app.launcher3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.launcher2.CatalogIcon;
import app.launcher2.CatalogModule;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

/**
 * Loads catalog icons. An icon is used only when its bytes have the catalog's size and SHA-256;
 * verified icons are kept in cache/launcher-module-icons (32 MiB, 256 files, oldest dropped first).
 */
public final class RequestFactory {
    /**
     * Relative icon paths are appended to this base after their leading slashes are stripped.
     */
    private static final String HOST = "https://files.example/";

    public final Context context;

    public RequestFactory(Context context) {
        this.context = context;
    }

    /** The icon of a catalog entry (or the icon itself) as a bitmap, or null when there is none. */
    public final Bitmap loadBitmap(Object source) throws IOException {
        CatalogIcon icon = source instanceof CatalogIcon ? (CatalogIcon) source
                : source instanceof CatalogModule ? ((CatalogModule) source).icon : null;
        if (icon == null) return null;
        File dir = new File(context.getCacheDir(), "launcher-module-icons");
        // Files are named by the lowercased expected hash, so entries with the same icon share one
        // cached file.
        File cached = new File(dir, icon.sha256.toLowerCase(Locale.ROOT) + ".img");
        byte[] bytes = cached.isFile() ? Files.readAllBytes(cached.toPath()) : null;
        // A missing or mismatching cached copy is replaced. A download that still mismatches
        // throws before anything is written, so only checked bytes reach the cache.
        if (bytes == null || !matches(bytes, icon)) {
            bytes = fetch(icon);
            if (!matches(bytes, icon)) throw new SecurityException("Catalog icon failed its integrity check");
            dir.mkdirs();
            Files.write(cached.toPath(), bytes);
            prune(dir);
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static byte[] fetch(CatalogIcon icon) throws IOException {
        // Example: the path "/icons/a.png" becomes the base plus "icons/a.png". A full https path
        // is used as given, but it must still name the same host below.
        URL url = new URL(icon.path.startsWith("https://") ? icon.path : HOST + icon.path.replaceFirst("^/+", ""));
        if (!"https".equals(url.getProtocol()) || !"files.example".equals(url.getHost())) {
            throw new IOException("Refusing an icon from an untrusted host");
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        connection.setInstanceFollowRedirects(false);
        try {
            int code = connection.getResponseCode();
            if (code != 200) throw new HttpStatusException(code);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) >= 0) {
                    out.write(buffer, 0, read);
                    // Reading stops as soon as the body passes the expected size. A shorter body
                    // is returned and then rejected by matches.
                    if (out.size() > icon.size) throw new ExpectationMismatchException(DownloadCheck.BODY_SIZE, icon.size, (long) out.size());
                }
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    private static boolean matches(byte[] bytes, CatalogIcon icon) {
        // Length is checked first, so a file of the wrong size costs no hashing.
        if (bytes.length != icon.size) return false;
        try {
            return IdentityHasher.hex(MessageDigest.getInstance("SHA-256").digest(bytes)).equalsIgnoreCase(icon.sha256);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // Keeps the newest files while they fit in the cache's limit (LocaleState.moduleCaches: 256 files, its bytes).
    static void prune(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        Arrays.sort(files, new FileModifiedComparator(0));
        long maxBytes = ((CacheLimit) ((Map) LocaleState.moduleCaches).get(dir.getName())).maxBytes;
        long total = 0L;
        for (int i = 0; i < files.length; i++) {
            total += files[i].length();
            // total keeps growing over deleted files too, so once it passes maxBytes every later
            // file is deleted. Example: with maxBytes 100 and sizes 60, 30 and 20 in sorted order,
            // the totals run 60, 90 and 110, and only the third file is deleted.
            if (i >= 256 || total > maxBytes) files[i].delete();
        }
    }
}
