package api;

/**
 * The device's proof key as the server knows it: its id and the public key (X.509, base64).
 */
public final class KeyRecord {
    public final String keyId;
    public final String publicKey;

    public KeyRecord(String keyId, String publicKey) {
        this.keyId = keyId;
        this.publicKey = publicKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof KeyRecord)) return false;
        KeyRecord other = (KeyRecord) obj;
        return keyId.equals(other.keyId) && publicKey.equals(other.publicKey);
    }

    @Override
    public int hashCode() {
        return keyId.hashCode() * 31 + publicKey.hashCode();
    }

    @Override
    public String toString() {
        return "KeyRecord(keyId=" + keyId + ")";
    }
}
