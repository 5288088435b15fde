// Stand-in for R8-outlined hashCode steps and string building under a readable name (concat as app.strings.StringConcat).
package helpers;

public final class Hashes extends app.strings.StringConcat {
    private Hashes() {
    }

    // Appends the last value and the closing character, as data-class toString does.
    public static String finish(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    // (h + hash(value)) * m
    public static int mixHash(int h, int m, long value) {
        return app.hashing.Hashes.mixLong(h, m, value);
    }
}
