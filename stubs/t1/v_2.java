// Stand-in for a shared string concatenation helper.
package t1;

public final class v_2 {
    private v_2() {
    }

    public static String c(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }
}
