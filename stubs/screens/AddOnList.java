// The add-ons the count row counts.
package screens;

import java.util.List;

public final class AddOnList {
    public final List items;

    public AddOnList(List items) {
        this.items = items;
    }
}
