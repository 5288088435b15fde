// Stand-in for Compose's PointerInputScope; gesture bodies never run under the stand-in (no pointer input).
package m1;

public interface a0_2 {
    // awaitPointerEventScope(block).
    Object H0(Object block, Object continuation);
}
