// Stand-in for Compose foundation's PressGestureScope (press tracking stays inert here).
package p;

public final class k0_2 {
    public k0_2(Object pointerScope) {
    }
}
