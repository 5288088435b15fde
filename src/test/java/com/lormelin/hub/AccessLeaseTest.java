/*
 * Checks that the private access lease parser rejects a lease whose claims look valid but whose
 * signature comes from a freshly generated RSA key. It also checks that a lease naming an
 * unrecognised key id is refused with a different error. The lease is laid out as the parser reads
 * it: URL-safe Base64 claims as the payload, an RSA signature over the payload's ASCII text, and a
 * key id.
 */
package com.lormelin.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.launcher3.ObbInstaller;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Base64;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The private access lease check: only leases signed with the launcher's lease key pass. */
@RunWith(RobolectricTestRunner.class)
public class AccessLeaseTest {
    /**
     * The same scope goes into the claims and is passed as the expected scope, so a scope mismatch
     * cannot be the reason for refusal.
     */
    private static final String SCOPE = "private:skyforge-vault";

    @Test
    public void leasesNotSignedWithTheLeaseKeyAreRefusedWhateverTheyClaim() throws Exception {
        // Seconds since the epoch, matching the issuedAt and expiresAt claims: issued a minute
        // ago, expiring a day from now.
        long now = System.currentTimeMillis() / 1000;
        // Claims that would pass every other check, signed with a key made here.
        JSONObject claims = new JSONObject().put("schema", 1).put("audience", "lormelin-private-module-lease")
                .put("leaseVersion", 1).put("accessVersion", 4).put("proofVersion", 1).put("scope", SCOPE)
                .put("deviceId", "device").put("recoveryId", "recovery").put("flavor", "root").put("proofKeyId", "proof")
                .put("grantId", "grant-0123456789ab").put("issuedAt", now - 60).put("expiresAt", now + 86400);
        // No padding, since the payload and the signature are both carried as URL-safe Base64
        // strings.
        Base64.Encoder url = Base64.getUrlEncoder().withoutPadding();
        String payload = url.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(3072);
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(generator.generateKeyPair().getPrivate());
        // The signature covers the encoded payload text, not the raw JSON.
        signer.update(payload.getBytes(StandardCharsets.US_ASCII));
        JSONObject lease = new JSONObject().put("keyId", "launcher-lease-rsa-2026-01").put("payload", payload)
                .put("signature", url.encodeToString(signer.sign()));

        // With this key id the parser gets as far as verifying the signature and fails there.
        SignatureException forged = assertThrows(SignatureException.class,
                () -> ObbInstaller.parseAccessLease(lease, SCOPE, "device", "recovery", "proof"));
        assertEquals("The private access lease signature is invalid", forged.getMessage());

        // Changing only the key id turns the failure into the unknown-key refusal, an
        // IllegalArgumentException rather than a SignatureException.
        lease.put("keyId", "launcher-lease-rsa-2027-01");
        IllegalArgumentException unknown = assertThrows(IllegalArgumentException.class,
                () -> ObbInstaller.parseAccessLease(lease, SCOPE, "device", "recovery", "proof"));
        assertEquals("The private access lease uses an unknown signing key", unknown.getMessage());
    }
}
