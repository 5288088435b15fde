package api;

/**
 * A signed payload proof: the key that signed, the server nonce it answers, and the base64 DER
 * ECDSA signature over the proof text. Sent with the payload request.
 */
public final class SignedProof {
    public final String keyId;
    public final String nonce;
    public final String signature;

    public SignedProof(String keyId, String nonce, String signature) {
        this.keyId = keyId;
        this.nonce = nonce;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SignedProof)) return false;
        SignedProof other = (SignedProof) obj;
        return keyId.equals(other.keyId) && nonce.equals(other.nonce) && signature.equals(other.signature);
    }

    @Override
    public int hashCode() {
        return (keyId.hashCode() * 31 + nonce.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "SignedProof(keyId=" + keyId + ", nonce=" + nonce + ")";
    }
}
