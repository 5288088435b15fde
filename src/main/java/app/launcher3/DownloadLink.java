package app.launcher3;

/**
 * One mirror of a game download as the catalog lists it; url is what gets forgotten when it fails.
 */
public final class DownloadLink {
    public final String url;
    public final String label;

    public DownloadLink(String url, String label) {
        this.url = url;
        this.label = label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DownloadLink)) return false;
        DownloadLink other = (DownloadLink) obj;
        return url.equals(other.url) && java.util.Objects.equals(label, other.label);
    }

    @Override
    public int hashCode() {
        return url.hashCode() * 31 + java.util.Objects.hashCode(label);
    }

    @Override
    public String toString() {
        return "DownloadLink(url=" + url + ", label=" + label + ")";
    }
}
