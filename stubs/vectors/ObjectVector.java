// Stand-in for Compose's MutableVector.
package vectors;

import java.util.ArrayList;

public final class ObjectVector {
    private final ArrayList<Object> items = new ArrayList<>();

    public boolean add(Object item) {
        return items.add(item);
    }

    public boolean contains(Object item) {
        return items.contains(item);
    }
}
