/*
 * Pairs a non-null string key with a duration in milliseconds and a volatile, initially null slot
 * for a cached hash.
 */
package app.launcher;

public final class TimedKey {

    public final String key;
    public final long durationMillis;
    public volatile Integer cachedHash;

    public TimedKey(String key, long durationMillis) {

        super();
        key.getClass();
        this.key = key;
        this.durationMillis = durationMillis;
        this.cachedHash = null;
    }
}
