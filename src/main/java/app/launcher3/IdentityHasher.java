package app.launcher3;

import android.content.Context;

import api.ProofSigner;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Map;

/**
 * The device identity (deviceId and recoveryId are salted SHA-256 hashes of the Android id, so the
 * id itself never leaves the device) and the JSON client of the payload-proof service.
 */
public final class IdentityHasher {
    public final Context appContext;
    /** The Android id, read once; null when the device gives no stable one. */
    public final Lazy secret;
    public final ProofSigner signer;

    public IdentityHasher(Context context) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.secret = LazyKt.lazy(() -> new DeviceIdentitySource(this, 0).invoke());
        this.signer = new ProofSigner(appContext);
    }

    /** Throws when the device gives no stable Android id, rather than hashing nothing. */
    public final String deviceId() {
        requireSecret();
        return (String) new DeviceIdentitySource(this, 1).invoke();
    }

    public final String recoveryId() {
        requireSecret();
        return (String) new DeviceIdentitySource(this, 2).invoke();
    }

    private void requireSecret() {
        if (secret.getValue() == null) {
            throw new IllegalStateException("This device did not provide a stable Android identity");
        }
    }

    /** Lowercase hex SHA-256 of the UTF-8 text. */
    public static String hash(String text) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) hex.append(String.format(Locale.ROOT, "%02x", b));
        return hex.toString();
    }

    /** What the signed proof carries instead of the capability token itself. */
    public static String hashCapability(String token) {
        return hash(token);
    }

    /**
     * Accepts a challenge only when it echoes our key id, its nonce is well formed, and it has not
     * expired (expiresAt in epoch seconds, at most ten minutes ahead).
     */
    public static void verify(JSONObject challenge, String keyId, String nonce) {
        if (!keyId.equals(challenge.optString("keyId"))) {
            throw new SecurityException("The proof challenge was issued for another key");
        }
        if (ProofSigner.noncePattern.matchEntire(nonce) == null) {
            throw new SecurityException("The proof challenge nonce is malformed");
        }
        long now = System.currentTimeMillis() / 1000L;
        long expiresAt = challenge.optLong("expiresAt", 0L);
        if (expiresAt <= now || expiresAt > now + 600L) {
            throw new SecurityException("The proof challenge has expired");
        }
    }

    /** POSTs the JSON body over https and returns the JSON reply; a non-2xx status throws HttpStatusException. */
    public final JSONObject postJson(String url, JSONObject body, String keyId, Map headers) throws IOException, JSONException {
        URL target = new URL(url);
        if (!"https".equals(target.getProtocol())) throw new IOException("Refusing a non-https proof request");
        HttpURLConnection connection = (HttpURLConnection) target.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(false);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("X-Launcher-Key-Id", keyId);
            for (Object entry : headers.entrySet()) {
                Map.Entry header = (Map.Entry) entry;
                connection.setRequestProperty((String) header.getKey(), (String) header.getValue());
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) throw new HttpStatusException(code);
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int read;
                // Replies are small; anything past 1 MiB is refused.
                while ((read = in.read(buffer)) >= 0) {
                    reply.write(buffer, 0, read);
                    if (reply.size() > 1048576) throw new IOException("The proof reply is too large");
                }
            }
            return new JSONObject(reply.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }
}
