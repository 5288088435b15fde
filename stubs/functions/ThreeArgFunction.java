// Stand-in for kotlin.jvm.functions.Function3 under another readable name (same as functions.Lambda3).
package functions;

public interface ThreeArgFunction extends Lambda3 {
}
