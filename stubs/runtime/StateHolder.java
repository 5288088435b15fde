// Stand-in for an opaque Compose state object (a scroll/list state) handed through screens untouched.
package runtime;

public interface StateHolder {
}
