// Stand-in for Compose's LazyListScope: items(count, key, contentType, itemContent) and item$default.
package s;

import kotlin.jvm.functions.Function4;

public interface f_2 {
    void b(int count, Object key, Object contentType, Object itemContent);

    // item(key, contentType, content): one item whose content takes no index.
    @SuppressWarnings("unchecked")
    static void a(f_2 scope, Object key, Object content, int mask) {
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> body =
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content;
        scope.b(1, null, null, (Function4<Object, Object, Object, Object, Object>) (item, index, composer, changed) ->
                body.invoke(item, composer, changed));
    }
}
