// Stand-in for Compose's LazyListScope as a list builder, and LazyColumn itself: the content lambda records the
// items, then every item is composed, in order, inside one list node.
package lists;

import java.util.ArrayList;
import kotlin.jvm.functions.Function4;
import platform.ViewNode;

@SuppressWarnings("unchecked")
public final class ListScope implements s.f_2 {
    // Item content is also handed on as an AnimatedVisibility scope by some items.
    private static final ItemScope ITEM_SCOPE = new ItemScope();

    private final ArrayList<Object[]> items = new ArrayList<>();

    private ListScope() {
    }

    // LazyColumn(content): content is a LazyListScope.() -> Unit.
    public static void lazyColumn(Object content, Object composer) {
        ListScope scope = new ListScope();
        ((kotlin.jvm.functions.Function1<Object, Object>) content).invoke(scope);
        h0.p_2 c = (h0.p_2) composer;
        c.startNode(new ViewNode("list"));
        for (Object[] entry : scope.items) {
            Function4<Object, Object, Object, Object, Object> body = (Function4<Object, Object, Object, Object, Object>) entry[1];
            for (int i = 0, count = (Integer) entry[0]; i < count; i++) body.invoke(ITEM_SCOPE, i, c, 0);
        }
        c.endNode();
    }

    @Override
    public void b(int count, Object key, Object contentType, Object itemContent) {
        items.add(new Object[] {count, itemContent});
    }

    public static void addItem(s.f_2 scope, Object key, Object content, int mask) {
        s.f_2.a(scope, key, content, mask);
    }

    public void addItems(int count, Object key, Object contentType, Object itemContent) {
        b(count, key, contentType, itemContent);
    }

    private static final class ItemScope implements s.c_2, scopes.ComposeScope {
    }
}
