package app.launcher3;

import android.util.Base64;

import app.text.TextValue;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks the signature of a private-access lease. The lease JSON carries "payload" (base64url of
 * the claims JSON) and "signature" (base64url SHA256withRSA over the payload text as sent, the
 * JWS signing-input convention). The claims themselves are checked by the caller.
 */
public final class LeaseVerifier {
    /** Read by callers only to load this class; no key is held here. */
    public static final TextValue signingKey = null;

    private LeaseVerifier() {
    }

    public static JSONObject verify(String spkiBase64, JSONObject lease)
            throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException, JSONException {
        RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.decode(spkiBase64, Base64.DEFAULT)));
        // Only the 3072-bit (or larger) lease key is accepted.
        if (key.getModulus().bitLength() < 3072) {
            throw new InvalidKeyException("The private access lease key is too weak");
        }
        String payload = lease.getString("payload");
        byte[] signatureBytes = Base64.decode(lease.getString("signature"), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initVerify(key);
        signature.update(payload.getBytes(StandardCharsets.US_ASCII));
        if (!signature.verify(signatureBytes)) {
            throw new SignatureException("The private access lease signature is invalid");
        }
        byte[] claims = Base64.decode(payload, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        return new JSONObject(new String(claims, StandardCharsets.UTF_8));
    }
}
