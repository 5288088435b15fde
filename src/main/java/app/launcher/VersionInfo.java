/*
 * Holds a game package's name and version as a value type with field-wise, null-tolerant equality.
 */
package app.launcher;

import java.util.Objects;

/** A game package by name and version, as the uninstall-first notice shows it ("Name 1.2.3"). */
public final class VersionInfo {
    public final String name;
    public final String version;

    public VersionInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VersionInfo v && Objects.equals(name, v.name) && Objects.equals(version, v.version);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 × name hash + version hash; a null field counts as 0,
        // which matches the null-tolerant equals.
        return Objects.hashCode(name) * 31 + Objects.hashCode(version);
    }

    @Override
    public String toString() {
        return "VersionInfo(name=" + name + ", version=" + version + ")";
    }
}
