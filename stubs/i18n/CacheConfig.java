// Stand-in for kotlin.Pair under another readable name (fields first/second from m4.Pair).
package i18n;

public final class CacheConfig extends m4.Pair {
    public CacheConfig(Object first, Object second) {
        super(first, second);
    }
}
