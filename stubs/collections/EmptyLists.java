// Stand-in for kotlin.collections.EmptyList under a readable name.
package collections;

import java.util.List;

public final class EmptyLists {
    public static final List EMPTY = n4.s_2.d;

    private EmptyLists() {
    }
}
