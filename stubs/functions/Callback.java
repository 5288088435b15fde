// Stand-in for kotlin.jvm.functions.Function1 under another readable name (same as app.functions.Callback).
package functions;

public interface Callback extends app.functions.Callback {
}
