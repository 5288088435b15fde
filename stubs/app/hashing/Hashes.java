// Stand-in for R8-outlined data-class hashCode steps and string concatenations under a readable name.
package app.hashing;

public class Hashes {
    protected Hashes() {
    }

    public static String concatWithInt(String text, int value) {
        return text + value;
    }

    public static String concatWithLong(String text, long value) {
        return text + value;
    }

    // One hashCode step: (h + hash(value)) * m.
    public static int mixBoolean(int h, int m, boolean value) {
        return (h + Boolean.hashCode(value)) * m;
    }

    public static int mixLong(int h, int m, long value) {
        return (h + Long.hashCode(value)) * m;
    }

    public static int mixString(int h, int m, String value) {
        return (h + (value == null ? 0 : value.hashCode())) * m;
    }
}
