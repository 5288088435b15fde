/*
 * Holds the identity codes of this install as an immutable value. The main constructor fills each
 * primary field and also a second, differently named field with the same value, so screens can
 * read either name. The mask constructor sets chosen fields to null or zero before delegating.
 * Equality, hashing and toString use only the primary fields.
 */
package app.launcher2;

import java.util.List;
import java.util.Objects;

/**
 * The account screen: the identity codes of this install, or a notice when they cannot be read.
 */
public final class AccountUiState {
    public final boolean loading;
    public final String grantPassIdentity;
    public final String launcherType;
    public final String deviceId;
    public final String phoneCode;
    public final String recoveryId;
    public final String restoreCode;
    public final String installationId;
    public final String installCode;
    public final String supportCode;
    public final String proofKeyId;
    public final String appSecurityCode;
    public final String errorMessage;
    public final int revision;
    public final int passVersion;
    public final String notice;
    public final String accountInfo;

    /**
     * loading is stored as given here; the mask constructor always passes false.
     */
    public AccountUiState(boolean loading, String grantPassIdentity, String deviceId, String recoveryId, String installationId, String proofKeyId, String errorMessage, int revision, String notice) {
        this.loading = loading;
        this.grantPassIdentity = grantPassIdentity;
        // Each alias is the same reference as its primary field: launcherType is
        // grantPassIdentity, phoneCode is deviceId, restoreCode is recoveryId, installCode and
        // supportCode are installationId, appSecurityCode is proofKeyId, passVersion is revision
        // and accountInfo is notice.
        this.launcherType = grantPassIdentity;
        this.deviceId = deviceId;
        this.phoneCode = deviceId;
        this.recoveryId = recoveryId;
        this.restoreCode = recoveryId;
        this.installationId = installationId;
        this.installCode = installationId;
        this.supportCode = installationId;
        this.proofKeyId = proofKeyId;
        this.appSecurityCode = proofKeyId;
        this.errorMessage = errorMessage;
        this.revision = revision;
        this.passVersion = revision;
        this.notice = notice;
        this.accountInfo = notice;
    }
    /**
     * Identity codes (mask 256) or, with the codes masked out, a notice text in their place
     * (mask 254). A set bit leaves that field at its default. The pass version is the access version, 4.
     */
    public AccountUiState(String grantPassIdentity, String deviceId, String recoveryId, String installationId, String proofKeyId, String text, int mask) {
        // Bits 2, 4, 8, 16 and 32 set the five codes to null, bit 64 sets the error message to
        // null, bit 128 sets revision to 0 instead of 4, and bit 256 sets the notice to null; the
        // same text feeds both errorMessage and notice. Example: mask 256 keeps every code, sets
        // errorMessage to text and revision to 4, and leaves notice null. Mask 254 (bits 2 through
        // 128) sets every code and the error to null and revision to 0, and keeps text as the
        // notice.
        this(false, (mask & 2) != 0 ? null : grantPassIdentity, (mask & 4) != 0 ? null : deviceId,
                (mask & 8) != 0 ? null : recoveryId, (mask & 16) != 0 ? null : installationId,
                (mask & 32) != 0 ? null : proofKeyId, (mask & 64) != 0 ? null : text,
                (mask & 128) != 0 ? 0 : 4, (mask & 256) != 0 ? null : text);
    }

    public String getGrantPassIdentity() {
        return grantPassIdentity;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getRecoveryId() {
        return recoveryId;
    }

    public String getInstallationId() {
        return installationId;
    }

    public String getProofKeyId() {
        return proofKeyId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getRevision() {
        return revision;
    }

    public String getNotice() {
        return notice;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountUiState)) return false;
        AccountUiState o = (AccountUiState) other;
        // The alias fields are left out of equals and hashCode because each always holds the same
        // value as the primary field it copies.
        return loading == o.loading
                && Objects.equals(grantPassIdentity, o.grantPassIdentity)
                && Objects.equals(deviceId, o.deviceId)
                && Objects.equals(recoveryId, o.recoveryId)
                && Objects.equals(installationId, o.installationId)
                && Objects.equals(proofKeyId, o.proofKeyId)
                && Objects.equals(errorMessage, o.errorMessage)
                && revision == o.revision
                && Objects.equals(notice, o.notice);
    }

    @Override
    public int hashCode() {
        return Objects.hash(loading, grantPassIdentity, deviceId, recoveryId, installationId, proofKeyId, errorMessage, revision, notice);
    }

    @Override
    public String toString() {
        return "AccountUiState(loading=" + loading + ", grantPassIdentity=" + grantPassIdentity + ", deviceId=" + deviceId + ", recoveryId=" + recoveryId + ", installationId=" + installationId + ", proofKeyId=" + proofKeyId + ", errorMessage=" + errorMessage + ", revision=" + revision + ", notice=" + notice + ")";
    }
}
