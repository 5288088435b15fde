package app.launcher2;

import kotlin.jvm.functions.Function1;

import java.util.List;

/** Content type of a catalog row (kind 0): all add-on rows share one. */
public final class SelectorLambda implements Function1 {
    public final int kind;
    public final List items;

    public SelectorLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return "add-on";
    }
}
