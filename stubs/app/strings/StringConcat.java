// Stand-in for R8-outlined string concatenations under a readable name (the class the other StringConcat names extend).
package app.strings;

public class StringConcat {
    protected StringConcat() {
    }

    public static String concat(String a, Object b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
