// Stand-in for Compose foundation's MutableInteractionSource (interactions stay inert here).
package q;

public interface k_2 {
    // emit(interaction); the continuation is typed Object so Kotlin callers pass their own explicitly.
    Object a(Object interaction, Object continuation);
}
