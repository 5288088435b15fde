// Stand-in for R8-outlined string concatenations under another readable name (same as app.strings.StringConcat).
package textutil;

public final class TextConcat extends app.strings.StringConcat {
    private TextConcat() {
    }
}
