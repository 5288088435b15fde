// Stand-in for kotlin.collections.CollectionsKt under a readable name.
package collect;

import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static <T> List<T> singletonList(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
