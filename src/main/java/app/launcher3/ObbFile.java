package app.launcher3;

/**
 * One expansion file found in a game package: its length and CRC32 as the archive records them,
 * the entry's file name and the name without its folder prefix.
 */
public final class ObbFile {
    public final long size;
    public final long crc;
    public final String fileName;
    public final String strippedName;

    public ObbFile(long size, long crc, String fileName, String strippedName) {
        this.size = size;
        this.crc = crc;
        this.fileName = fileName;
        this.strippedName = strippedName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ObbFile)) return false;
        ObbFile other = (ObbFile) obj;
        return size == other.size && crc == other.crc && fileName.equals(other.fileName) && strippedName.equals(other.strippedName);
    }

    @Override
    public int hashCode() {
        return ((Long.hashCode(size) * 31 + Long.hashCode(crc)) * 31 + fileName.hashCode()) * 31 + strippedName.hashCode();
    }

    @Override
    public String toString() {
        return "ObbFile(size=" + size + ", crc=" + crc + ", fileName=" + fileName + ", strippedName=" + strippedName + ")";
    }
}
