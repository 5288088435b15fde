// Stand-in for the data-class hashCode/toString outlines under a readable name.
package support;

public final class Hashes {
    private Hashes() {
    }

    public static int hashString(int acc, int mult, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * mult;
    }

    public static int hashLong(int acc, int mult, long value) {
        return (acc + Long.hashCode(value)) * mult;
    }

    public static StringBuilder newBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
