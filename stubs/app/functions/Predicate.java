// Stand-in for kotlin.jvm.functions.Function0 under a readable name (a Boolean check).
package app.functions;

public interface Predicate extends z4.Function0 {
}
