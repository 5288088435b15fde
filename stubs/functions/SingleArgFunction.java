// Stand-in for kotlin.jvm.functions.Function1 under a readable name.
package functions;

public interface SingleArgFunction extends z4.Function1 {
}
