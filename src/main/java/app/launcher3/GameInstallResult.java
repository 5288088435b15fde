/*
 * Immutable result of one install attempt: package, version, session id, success flag, and an
 * optional message and status. Value equality covers all six fields, with message and status
 * compared so that null equals only null.
 */
package app.launcher3;

import app.hashing.Hashes;
import app.mixing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GameInstallResult {
    public final String message;
    public final String packageName;
    public final int sessionId;
    /**
     * Null means no status was recorded; it hashes to 0 and equals only another null status.
     */
    public final Integer status;
    public final boolean successful;
    public final long versionCode;

    /**
     * packageName is not null-checked here, yet equals and hashCode call its methods directly, so
     * it must be non-null.
     */
    public GameInstallResult(String packageName, long versionCode, int sessionId, boolean successful, String message, Integer status) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.sessionId = sessionId;
        this.successful = successful;
        this.message = message;
        this.status = status;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GameInstallResult)) {
                return false;
            }
            GameInstallResult gameInstallResult = (GameInstallResult) obj;
            if (!this.packageName.equals(gameInstallResult.packageName) || this.versionCode != gameInstallResult.versionCode || this.sessionId != gameInstallResult.sessionId || this.successful != gameInstallResult.successful || !Intrinsics.areEqual(this.message, gameInstallResult.message) || !Intrinsics.areEqual(this.status, gameInstallResult.status)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The chain starts from the package hash times 31 and passes through helpers for version,
        // session id and success flag in field order before message and status are added.
        int mixLong = Hashes.mixLong(this.packageName.hashCode() * 31, 31, this.versionCode);
        int mixBoolean = Hashes.mixBoolean(HashUtils.mixInt(this.sessionId, mixLong, 31), 31, this.successful);
        String message = this.message;
        // A null message or status contributes 0; with chain value h, message hash m and null
        // status the result is (m + h) * 31.
        int hashCode = ((message == null ? 0 : message.hashCode()) + mixBoolean) * 31;
        Integer status = this.status;
        return hashCode + (status != null ? status.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GameInstallResult(packageName=");
        sb.append(this.packageName);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", successful=");
        sb.append(this.successful);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }
}
