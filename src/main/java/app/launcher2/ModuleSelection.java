package app.launcher2;

import java.util.List;

/** The add-on packages a bulk action works on. */
public final class ModuleSelection {
    public final List<String> names;

    public ModuleSelection(List<String> names) {
        this.names = names;
    }
}
