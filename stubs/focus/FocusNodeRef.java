// Stand-in for Compose's focus properties node reference type.
package focus;

public interface FocusNodeRef {
}
