/*
 * Holds one add-on catalog entry as an immutable value: package facts, build and version data,
 * install source, listing attributes, timestamps, update status and per-ABI download sizes. The
 * constructor stores the twenty arguments. It then fills a second set of fields (modulePack,
 * source, storeLink, name, id, game, meta) that point to the same objects as those arguments or
 * are read from them, so each flow can use its own field names. findMatchingSource checks whether
 * the install source is an original game that this module's package facts accept. equals, hashCode
 * and toString cover only the twenty constructor arguments and skip the derived fields, which
 * follow from them anyway.
 */
package app.launcher2;

import helpers.HashHelpers;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import java.util.Set;

public final class CatalogModule implements ImageSource {
   public final AddOnMeta config;
   public final String slug;
   /**
    * Compared numerically in equals and folded with mixLong in hashCode.
    */
   public final long buildNumber;
   public final String version;
   public final String notes;
   public final CatalogIcon icon;
   public final AddOnMarker installSource;
   public final String category;
   /**
    * equals compares tags null-tolerantly, but hashCode calls tags.hashCode() directly, so tags
    * must be non-null whenever the object is hashed.
    */
   public final Set tags;
   public final boolean featured;
   public final long popularity;
   /**
    * Boxed and nullable, like the other two timestamps; equals treats two nulls as equal, and
    * hashCode counts a null as 0.
    */
   public final Long publishedAtEpochSeconds;
   public final Long updatedAtEpochSeconds;
   public final UpdateStatus updateStatus;
   public final Long statusChangedAtEpochSeconds;
   public final CancelToken features;
   /**
    * Must be non-null, because the constructor calls isEmpty on it.
    */
   public final Map downloadSizeByAbi;
   public final ModuleAccess access;
   public final String privateScope;
   public final String privateCatalogCapability;
   // the per-ABI package sizes when the module ships a downloadable pack, else null
   public final Map modulePack;
   // the same values under the names the flows use
   public final AddOnMarker source;
   public final AddOnMarker storeLink;
   public final String name;
   public final String id;
   // package of the game the module patches (its first target)
   public final String game;
   // the module's package facts under the name the install flow uses
   public final AddOnMeta meta;

   /**
    * Assigns every argument as given. config and downloadSizeByAbi are dereferenced here, so a
    * null for either throws NullPointerException during construction.
    */
   public CatalogModule(AddOnMeta config, String slug, long buildNumber, String version, String notes, CatalogIcon icon, AddOnMarker installSource, String category, Set tags, boolean featured, long popularity, Long publishedAtEpochSeconds, Long updatedAtEpochSeconds, UpdateStatus updateStatus, Long statusChangedAtEpochSeconds, CancelToken features, Map downloadSizeByAbi, ModuleAccess access, String privateScope, String privateCatalogCapability) {
      super();
      this.category = category;
      this.tags = tags;
      this.config = config;
      this.slug = slug;
      this.buildNumber = buildNumber;
      this.version = version;
      this.notes = notes;
      this.icon = icon;
      this.installSource = installSource;
      this.featured = featured;
      this.popularity = popularity;
      this.publishedAtEpochSeconds = publishedAtEpochSeconds;
      this.updatedAtEpochSeconds = updatedAtEpochSeconds;
      this.updateStatus = updateStatus;
      this.statusChangedAtEpochSeconds = statusChangedAtEpochSeconds;
      this.features = features;
      this.downloadSizeByAbi = downloadSizeByAbi;
      // An empty map becomes null, so callers test modulePack for null rather than for emptiness.
      // A map with one entry is stored as the same reference in both fields, so both see the same
      // entries.
      this.modulePack = downloadSizeByAbi.isEmpty() ? null : downloadSizeByAbi;
      // source and storeLink both hold installSource, name holds the version string and id holds
      // the slug; none of these are re-read later if the originals change identity, since all
      // fields are final.
      this.source = installSource;
      this.storeLink = installSource;
      this.name = version;
      this.id = slug;
      // Read once from config here; game and meta stay tied to the config object given at
      // construction.
      this.game = config.gamePackage;
      this.meta = config;
      this.access = access;
      this.privateScope = privateScope;
      this.privateCatalogCapability = privateCatalogCapability;
   }

   // Returns the install source when it is an original game this module targets and whose variant passes the filter.
   public final OriginalGame findMatchingSource() {
      AddOnMeta meta = this.config;
      Set variants = meta.variantFilter;
      AddOnMarker marker = this.installSource;
      OriginalGame game;
      // Any install source that is not an OriginalGame ends as null here, and the null check below
      // then returns null.
      if (marker instanceof OriginalGame) {
         game = (OriginalGame)marker;
      } else {
         game = null;
      }

      // The target must be listed in targetIds before the variant filter is consulted. An empty
      // filter accepts every variant. With targetIds {T} and an empty filter, a game with target T
      // and variant V is returned. With filter {W}, the same game gives null.
      if (game != null && meta.targetIds.contains(game.targetId)) {
         if (variants.isEmpty()) {
            return game;
         }

         if (variants.contains(game.variant)) {
            return game;
         }
      }

      return null;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-circuit; any object that is not a CatalogModule, including null, fails the
      // instanceof test and gives false.
      if (this == other) {
         return true;
      }
      if (!(other instanceof CatalogModule)) {
         return false;
      }
      CatalogModule that = (CatalogModule)other;
      // updateStatus and access are compared by identity, so they must be single instances per
      // value. notes, icon, category, tags, the three timestamps, features, privateScope and
      // privateCatalogCapability go through Intrinsics.areEqual. The other object fields are
      // dereferenced directly and so must be non-null.
      return this.config.equals(that.config) && this.slug.equals(that.slug) && this.buildNumber == that.buildNumber && this.version.equals(that.version) && Intrinsics.areEqual(this.notes, that.notes) && Intrinsics.areEqual(this.icon, that.icon) && this.installSource.equals(that.installSource) && Intrinsics.areEqual(this.category, that.category) && Intrinsics.areEqual(this.tags, that.tags) && this.featured == that.featured && this.popularity == that.popularity && Intrinsics.areEqual(this.publishedAtEpochSeconds, that.publishedAtEpochSeconds) && Intrinsics.areEqual(this.updatedAtEpochSeconds, that.updatedAtEpochSeconds) && this.updateStatus == that.updateStatus && Intrinsics.areEqual(this.statusChangedAtEpochSeconds, that.statusChangedAtEpochSeconds) && Intrinsics.areEqual(this.features, that.features) && this.downloadSizeByAbi.equals(that.downloadSizeByAbi) && this.access == that.access && Intrinsics.areEqual(this.privateScope, that.privateScope) && Intrinsics.areEqual(this.privateCatalogCapability, that.privateCatalogCapability);
   }

   @Override
   public final int hashCode() {
      // Folds the twenty constructor fields in the same order equals compares them, multiplying by
      // 31 between fields; int overflow wraps silently. The first four fields go through
      // HashHelpers mix calls that take the running value, the multiplier 31 and the next field.
      int result = HashHelpers.mixString(HashHelpers.mixLong(HashHelpers.mixString(this.config.hashCode() * 31, 31, this.slug), 31, this.buildNumber), 31, this.version);
      String notes = this.notes;
      // Nullable fields add 0 when null, which matches the null-tolerant areEqual comparisons in
      // equals.
      result = (result + (notes == null ? 0 : notes.hashCode())) * 31;
      CatalogIcon icon = this.icon;
      result = (result + (icon == null ? 0 : icon.hashCode())) * 31;
      result = HashHelpers.mixString((this.installSource.hashCode() + result) * 31, 31, this.category);
      result = HashHelpers.mixLong(HashHelpers.mixBoolean((this.tags.hashCode() + result) * 31, 31, this.featured), 31, this.popularity);
      Long published = this.publishedAtEpochSeconds;
      result = (result + (published == null ? 0 : published.hashCode())) * 31;
      Long updated = this.updatedAtEpochSeconds;
      result = (result + (updated == null ? 0 : updated.hashCode())) * 31;
      // updateStatus and access are hashed by hashCode, while equals compares them by identity;
      // with one instance per value the two stay consistent.
      result = (this.updateStatus.hashCode() + result) * 31;
      Long statusChanged = this.statusChangedAtEpochSeconds;
      result = (result + (statusChanged == null ? 0 : statusChanged.hashCode())) * 31;
      CancelToken features = this.features;
      result = (result + (features == null ? 0 : features.hashCode())) * 31;
      result = (this.downloadSizeByAbi.hashCode() + result) * 31;
      result = (this.access.hashCode() + result) * 31;
      String scope = this.privateScope;
      result = (result + (scope == null ? 0 : scope.hashCode())) * 31;
      String capability = this.privateCatalogCapability;
      // The last field is added without the trailing multiply by 31.
      return result + (capability != null ? capability.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Prints the twenty constructor fields in declaration order, with buildNumber labelled
      // build; the derived alias fields are not printed.
      StringBuilder builder = new StringBuilder("CatalogModule(config=");
      builder.append(this.config);
      builder.append(", slug=");
      builder.append(this.slug);
      builder.append(", build=");
      builder.append(this.buildNumber);
      builder.append(", version=");
      builder.append(this.version);
      builder.append(", notes=");
      builder.append(this.notes);
      builder.append(", icon=");
      builder.append(this.icon);
      builder.append(", installSource=");
      builder.append(this.installSource);
      builder.append(", category=");
      builder.append(this.category);
      builder.append(", tags=");
      builder.append(this.tags);
      builder.append(", featured=");
      builder.append(this.featured);
      builder.append(", popularity=");
      builder.append(this.popularity);
      builder.append(", publishedAtEpochSeconds=");
      builder.append(this.publishedAtEpochSeconds);
      builder.append(", updatedAtEpochSeconds=");
      builder.append(this.updatedAtEpochSeconds);
      builder.append(", updateStatus=");
      builder.append(this.updateStatus);
      builder.append(", statusChangedAtEpochSeconds=");
      builder.append(this.statusChangedAtEpochSeconds);
      builder.append(", features=");
      builder.append(this.features);
      builder.append(", downloadSizeByAbi=");
      builder.append(this.downloadSizeByAbi);
      builder.append(", access=");
      builder.append(this.access);
      builder.append(", privateScope=");
      builder.append(this.privateScope);
      builder.append(", privateCatalogCapability=");
      builder.append(this.privateCatalogCapability);
      builder.append(")");
      return builder.toString();
   }
}
