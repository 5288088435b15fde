// Stand-in for kotlin.Pair under another readable name, with first/second read as json/file.
package results;

public final class CacheConfig extends m4.Pair {
    public final Object json;
    public final Object file;

    public CacheConfig(Object json, Object file) {
        super(json, file);
        this.json = json;
        this.file = file;
    }
}
