// Stand-in for kotlin.jvm.functions.Function2 under a readable name.
package functions;

public interface Lambda2 extends z4.Function2 {
}
