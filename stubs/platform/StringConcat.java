// Stand-in for R8-outlined string concatenations under another readable name (same as app.strings.StringConcat).
package platform;

public final class StringConcat extends app.strings.StringConcat {
    private StringConcat() {
    }
}
