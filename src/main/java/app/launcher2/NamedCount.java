/*
 * Abstract base pairing a name with an integer count, both fixed at construction.
 */
package app.launcher2;

public abstract class NamedCount {
    public final String name;

    public final int count;

    public NamedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
