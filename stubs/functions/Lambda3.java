// Stand-in for kotlin.jvm.functions.Function3 under a readable name; the other three-argument
// function names extend it.
package functions;

public interface Lambda3 extends m4.b_2, kotlin.jvm.functions.Function3 {
}
