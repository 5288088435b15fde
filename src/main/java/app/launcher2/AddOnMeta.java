/*
 * Holds an add-on's fixed metadata as an immutable value. The constructor stores ten arguments as
 * given and derives gamePackage from targetIds, so two instances built from equal arguments
 * compare and hash alike. storageKey builds the settings key from the package name, and the two
 * getters expose the label and the package.
 */
package app.launcher2;

import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Static metadata of an add-on: package, names, the game targets it patches and the game builds
 * and ABIs it supports.
 */
public final class AddOnMeta {
    public final String packageName;
    public final String label;
    public final String displayName;
    public final String title;
    public final String slug;
    // game target ids this add-on applies to
    public final Set targetIds;
    // game variants it accepts; empty = any
    public final Set variantFilter;
    public final List versionCodes;
    public final List versionNames;
    public final List supportedAbis;
    // package of the game it patches: its first target
    public final String gamePackage;

    public AddOnMeta(String packageName, String label, String displayName, String title, String slug, Set targetIds, Set variantFilter, List versionCodes, List versionNames, List supportedAbis) {
        this.packageName = packageName;
        this.label = label;
        this.displayName = displayName;
        this.title = title;
        this.slug = slug;
        // The collections are stored by reference, not copied, so a caller that keeps and edits
        // them also changes this object and its hash.
        this.targetIds = targetIds;
        this.variantFilter = variantFilter;
        this.versionCodes = versionCodes;
        this.versionNames = versionNames;
        this.supportedAbis = supportedAbis;
        // gamePackage is the first element in the set's iteration order, turned into text. It is
        // null when targetIds is null or empty, and for a one-element set it is that element's
        // text.
        this.gamePackage = targetIds == null || targetIds.isEmpty() ? null : String.valueOf(targetIds.iterator().next());
    }
    // Key of the add-on's saved settings.
    public String storageKey() {
        // A null packageName gives "addon_null", since string concatenation prints null as text.
        return "addon_" + packageName;
    }

    public String getLabel() {
        return label;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AddOnMeta)) return false;
        AddOnMeta o = (AddOnMeta) other;
        // Compares the ten constructor fields. gamePackage is left out because it follows from
        // targetIds.
        return Objects.equals(packageName, o.packageName)
                && Objects.equals(label, o.label)
                && Objects.equals(displayName, o.displayName)
                && Objects.equals(title, o.title)
                && Objects.equals(slug, o.slug)
                && Objects.equals(targetIds, o.targetIds)
                && Objects.equals(variantFilter, o.variantFilter)
                && Objects.equals(versionCodes, o.versionCodes)
                && Objects.equals(versionNames, o.versionNames)
                && Objects.equals(supportedAbis, o.supportedAbis);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields as equals, so equal instances get equal hashes.
        return Objects.hash(packageName, label, displayName, title, slug, targetIds, variantFilter, versionCodes, versionNames, supportedAbis);
    }

    @Override
    public String toString() {
        return "AddOnMeta(packageName=" + packageName + ", label=" + label + ", displayName=" + displayName + ", title=" + title + ", slug=" + slug + ", targetIds=" + targetIds + ", variantFilter=" + variantFilter + ", versionCodes=" + versionCodes + ", versionNames=" + versionNames + ", supportedAbis=" + supportedAbis + ")";
    }
}
