// Stand-in for Compose's semantics/focus properties table type.
package properties;

public final class PropertyTable {
}
