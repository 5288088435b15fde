// Stand-in for kotlin.jvm.functions.Function0 under a readable name.
package functions;

public interface Lambda0 extends z4.Function0 {
}
