// Stand-in for kotlin.collections.EmptySet under a renamed name.
package n4;

import java.util.Set;

public final class u_2 {
    public static final Set d = kotlin.collections.SetsKt.emptySet();

    private u_2() {
    }
}
