// Stand-in for kotlin.collections.EmptyList under a renamed name.
package n4;

import java.util.List;

public final class s_2 {
    public static final List d = kotlin.collections.CollectionsKt.emptyList();

    private s_2() {
    }
}
