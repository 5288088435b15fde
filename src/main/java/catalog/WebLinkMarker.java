package catalog;

import app.launcher2.AddOnMarker;

/**
 * A catalog store link given as a web address. openGooglePlay opens it when no app handles the
 * market:// link.
 */
public final class WebLinkMarker implements AddOnMarker {
    public final String url;

    public WebLinkMarker(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof WebLinkMarker && url.equals(((WebLinkMarker) other).url));
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return "WebLinkMarker(url=" + url + ")";
    }
}
