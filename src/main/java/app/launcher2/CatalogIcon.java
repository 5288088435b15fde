/*
 * Value type holding an icon's path, optional cache path, SHA-256 string and size, with equality,
 * hashing and text form over all four fields.
 */
package app.launcher2;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogIcon {
    public final String path;
    public final String cachePath;
    public final String sha256;
    public final long size;


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CatalogIcon) {
            CatalogIcon catalogicon = (CatalogIcon) obj;
            // cachePath may be null and is compared null-safely; path and sha256 must match
            // exactly, and size by value.
            return Intrinsics.areEqual(path, catalogicon.path) && Intrinsics.areEqual(cachePath, catalogicon.cachePath) && sha256.equals(catalogicon.sha256) && size == catalogicon.size;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashPath = path.hashCode() * 31;
        String cachePath = this.cachePath;
        // A null cachePath contributes 0, and each field is folded in with multiplier 31, giving
        // ((path*31 + cache)*31 + sha)*31 + size hash.
        int result = (hashPath + (cachePath == null ? 0 : cachePath.hashCode())) * 31;
        String shaValue = sha256;
        result = result + shaValue.hashCode();
        return (result * 31) + Long.hashCode(size);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CatalogIcon(path=");
        sb.append(path);
        sb.append(", cachePath=");
        sb.append(cachePath);
        sb.append(", sha256=");
        sb.append(sha256);
        sb.append(", size=");
        sb.append(size);
        sb.append(")");
        return sb.toString();
    }

    public CatalogIcon(long size, String path, String cachePath, String sha256) {
        // Throws NullPointerException for a null path, which hashCode relies on.
        path.getClass();
        this.path = path;
        this.cachePath = cachePath;
        this.sha256 = sha256;
        this.size = size;
    }
}
