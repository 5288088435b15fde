// Stand-in for Compose's LazyItemScope (receiver of list item content).
package s;

public interface c_2 {
}
