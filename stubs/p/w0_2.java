// Stand-in for Compose foundation's draggable state (dragging stays inert here).
package p;

public final class w0_2 {
}
