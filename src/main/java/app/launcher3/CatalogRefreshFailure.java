/*
 * Immutable pair of failure code and detail text with value equality, hashing and a readable form,
 * implementing k4.i_2.
 */
package app.launcher3;

public final class CatalogRefreshFailure implements k4.i_2 {
    public final String code;
    public final String detail;

    public CatalogRefreshFailure(String code, String detail) {
        this.code = code;
        this.detail = detail;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CatalogRefreshFailure)) {
                return false;
            }
            CatalogRefreshFailure catalogRefreshFailure = (CatalogRefreshFailure) obj;
            // Both fields are compared by calling equals on this instance's values, and the
            // constructor does not check them, so code and detail must not be null.
            if (!this.code.equals(catalogRefreshFailure.code)) {
                return false;
            }
            if (!this.detail.equals(catalogRefreshFailure.detail)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Code hash times 31 plus detail hash; for example code hash 1 and detail hash 2 give 33.
        return this.detail.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CatalogRefreshFailure(code=");
        sb.append(this.code);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(")");
        return sb.toString();
    }
}
