// Stand-in for kotlin.Unit under another readable name: the field is the real kotlin.Unit.INSTANCE.
package app.core;

public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
