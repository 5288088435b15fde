// Stand-in for kotlin.jvm.functions.Function1 under a readable name.
package functions;

public interface Lambda1 extends z4.Function1 {
}
