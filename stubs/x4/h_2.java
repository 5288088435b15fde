// Stand-in for kotlin.io.FileWalkDirection under a renamed name.
package x4;

public enum h_2 {
    TOP_DOWN,
    BOTTOM_UP
}
