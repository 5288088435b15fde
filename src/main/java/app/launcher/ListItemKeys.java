package app.launcher;

import app.launcher2.ModuleListing;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Lazy-list item keys (kind 1: a listing's module slug, else the index) and content types
 * (kind 2: one type for every module row).
 */
public final class ListItemKeys implements Function1<Object, Object> {
    public final int kind;
    public final List<?> items;

    public ListItemKeys(int kind, List<?> items) {
        this.kind = kind;
        this.items = items;
    }

    public ListItemKeys(List<?> items, int kind, boolean unused) {
        this(kind, items);
    }

    @Override
    public Object invoke(Object index) {
        int i = ((Number) index).intValue();
        if (kind == 2) {
            return "module";
        }
        Object item = items.get(i);
        return item instanceof ModuleListing ? ((ModuleListing) item).catalog.slug : (Object) i;
    }
}
