package api;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import app.launcher3.IdentityHasher;
import kotlin.text.Regex;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;

/**
 * Signs payload proofs with this device's P-256 key, kept in the Android key store so the private
 * half never leaves it. The key is made on first use; its id is derived from the public key.
 */
public final class ProofSigner {
    /** Shape of a server nonce. */
    public static final Regex noncePattern = new Regex("[A-Za-z0-9_-]{16,256}");

    private static final String ALIAS = "launcher-payload-proof";

    public final Context context;

    public ProofSigner(Context context) {
        this.context = context;
    }

    /** The public key record to register with the server. */
    public final KeyRecord keyRecord() throws GeneralSecurityException, java.io.IOException {
        PublicKey key = keyStore().getCertificate(ALIAS).getPublicKey();
        String encoded = Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP);
        return new KeyRecord("p256-" + IdentityHasher.hash(encoded).substring(0, 32), encoded);
    }

    /** Signs the proof text; the text must carry this nonce on its own line. */
    public final SignedProof sign(String nonce, String message) {
        if (!message.contains("\nnonce=" + nonce + "\n")) {
            throw new IllegalArgumentException("The proof text is not bound to this nonce");
        }
        try {
            KeyStore store = keyStore();
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign((PrivateKey) store.getKey(ALIAS, null));
            signature.update(message.getBytes(StandardCharsets.UTF_8));
            return new SignedProof(keyRecord().keyId, nonce, Base64.encodeToString(signature.sign(), Base64.NO_WRAP));
        } catch (GeneralSecurityException | java.io.IOException e) {
            throw new IllegalStateException("The device proof key is unavailable", e);
        }
    }

    private static KeyStore keyStore() throws GeneralSecurityException, java.io.IOException {
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        store.load(null);
        if (!store.containsAlias(ALIAS)) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
            generator.initialize(new KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_SIGN)
                    .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .build());
            generator.generateKeyPair();
        }
        return store;
    }
}
