// Stand-in for kotlin.collections.EmptyIterator under a renamed name.
package n4;

import java.util.Iterator;

public final class r_2 {
    public static final Iterator d = java.util.Collections.emptyIterator();

    private r_2() {
    }
}
