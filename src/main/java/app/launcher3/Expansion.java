/*
 * Immutable value record for an expansion entry, holding entry and name strings plus size and crc
 * numbers; equals compares all four fields, and hashCode mixes the same four.
 */
package app.launcher3;

import kotlin.jvm.internal.Intrinsics;
import support.Hashes;

public final class Expansion {
  public final String entry;
  public final String name;
  public final long size;
  public final long crc;

  /**
   * The parameter order is size, crc, entry, name, which differs from the field order, so callers
   * pass the numbers first.
   */
  public Expansion(long size, long crc, String entry, String name) {
    this.entry = entry;
    this.name = name;
    this.size = size;
    this.crc = crc;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Expansion)) {
      return false;
    }
    Expansion expansion = (Expansion) obj;
    if (!Intrinsics.areEqual(this.entry, expansion.entry)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, expansion.name)) {
      return false;
    }
    if (this.size != expansion.size) {
      return false;
    }
    return this.crc == expansion.crc;
  }

  public final int hashCode() {
    // The entry's hash times 31 is folded with the name and then the size through the Hashes
    // helpers, and the crc's Long hash is added last.
    int result =
            Hashes.hashLong(
                    Hashes.hashString(this.entry.hashCode() * 31, 31, this.name), 31, this.size);
    return Long.hashCode(this.crc) + result;
  }

  public final String toString() {
    String str = this.entry;
    String str2 = this.name;
    long size = this.size;
    long crc = this.crc;
    StringBuilder builder =
            Hashes.newBuilder("Expansion(entry=", str, ", name=", str2, ", size=");
    builder.append(size);
    builder.append(", crc=");
    builder.append(crc);
    builder.append(")");
    return builder.toString();
  }
}
