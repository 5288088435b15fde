// Stand-in for Compose's State (read-only observable value).
package h0;

public interface m2_2 {
    Object getValue();
}
