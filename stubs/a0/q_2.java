// Stand-in for small shared helpers: a size fraction, data-class hash steps, string concatenations, and Compose's
// composite-key update.
package a0;

import kotlin.jvm.functions.Function2;

public final class q_2 {
    private q_2() {
    }

    // size.width * fraction.
    public static float a(c1.e_2 scope, float fraction) {
        return z0.f_2.d(scope.c()) * fraction;
    }

    public static int c(int acc, int mult, long value) {
        return (acc + Long.hashCode(value)) * mult;
    }

    public static int d(int acc, int mult, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * mult;
    }

    public static int e(int acc, int mult, boolean value) {
        return (acc + Boolean.hashCode(value)) * mult;
    }

    public static String f(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static String i(String a, Object b, String c) {
        return a + b + c;
    }

    // A builder the caller goes on appending to.
    public static StringBuilder o(String a, Object b, String c, Object d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    // Sets the composite key hash on the current node. The composer builds every node afresh, so there is no
    // remembered hash to update.
    public static void q(int key, h0.p_2 composer, int hash, Function2 setter) {
        h0.d_2.S(composer, hash, setter);
    }
}
