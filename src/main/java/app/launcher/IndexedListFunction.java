/*
 * Turns a list position into a value, and kind chooses the rule that invoke applies to the item at
 * that position. Kinds 1 and 7 look the item up in LanguageLabels.labels or
 * DestinationLabels.labels, and kind 9 returns the item cast to String. The other listed kinds up
 * to 12 read the item and return null. Any other kind treats the list as callbacks and forwards
 * the argument to each one. The three constructors differ only in how kind is set: the first fixes
 * it at 9, and the other two take it as an argument.
 */
package app.launcher;

import app.launcher2.DestinationLabels;
import app.launcher2.LanguageLabels;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class IndexedListFunction extends Lambda implements Function1 {
    public final int kind;
    public final List items;

    /**
     * The mapper argument is not stored; only the list is kept, and kind is fixed at 9.
     */
    public IndexedListFunction(StateMapper mapper, List list) {
        super(1);
        this.kind = 9;
        this.items = list;
    }
    /**
     * The boolean only separates this signature from the (int, List) constructor; its value is not
     * read.
     */
    public IndexedListFunction(List list, int kind, boolean unused) {
        super(1);
        this.kind = kind;
        this.items = list;
    }
    public IndexedListFunction(int kind, List list) {
        super(1);
        this.kind = kind;
        switch(kind) {
            case 7: {
                DestinationLabels labels = DestinationLabels.labels;
                this.items = list;
                break;
            }
            default: {
                LanguageLabels labels = LanguageLabels.labels;
                this.items = list;
            }
        }
    }

    @Override
    public final Object invoke(Object index) {
        // Every listed case casts the argument to Number and reads the item with List.get. A
        // non-numeric argument therefore throws ClassCastException, and an index outside 0..size-1
        // throws IndexOutOfBoundsException, even in the cases that return null.
        switch(kind) {
            case 0: {
                int position = ((Number)index).intValue();
                this.items.get(position);
                return null;
            }
            case 1: {
                int position = ((Number)index).intValue();
                return LanguageLabels.labels.get(this.items.get(position));
            }
            case 2: {
                int position = ((Number)index).intValue();
                this.items.get(position);
                return null;
            }
            case 3: {
                int position = ((Number)index).intValue();
                this.items.get(position);
                return null;
            }
            case 4: {
                int position = ((Number)index).intValue();
                this.items.get(position);
                return null;
            }
            case 5: {
                int position = ((Number)index).intValue();
                this.items.get(position);
                return null;
            }
            case 6: {
                int position = ((Number)index).intValue();
                this.items.get(position);
                return null;
            }
            case 7: {
                int position = ((Number)index).intValue();
                return DestinationLabels.labels.get(this.items.get(position));
            }
            case 8: {
                int position = ((Number)index).intValue();
                this.items.get(position);
                return null;
            }
            case 9: {
                int position = ((Number)index).intValue();
                // For example, with items ["en", "de"], invoke(1) returns "de"; a non-String item
                // throws ClassCastException.
                String key = (String)this.items.get(position);
                return key;
            }
            case 10: {
                int position = ((Number)index).intValue();
                this.items.get(position);
                return null;
            }
            case 11: {
                int position = ((Number)index).intValue();
                this.items.get(position);
                return null;
            }
            case 12: {
                int position = ((Number)index).intValue();
                this.items.get(position);
                return null;
            }
            default: {
                // Forwards the argument to every callback in the list.
                List callbacks = this.items;
                // Size is read once, so items added during the loop are not called. Each element
                // must be a Function1.
                int n = callbacks.size();
                for (int i = 0; i < n; ++i) {
                    Function1 callback = (Function1)callbacks.get(i);
                    callback.invoke(index);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
