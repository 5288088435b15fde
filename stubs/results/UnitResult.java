// Stand-in for kotlin.Unit under another readable name: the field is the real kotlin.Unit.INSTANCE.
package results;

public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
