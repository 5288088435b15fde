// Stand-in for Compose's SaverKt: autoSaver, the Saver that keeps a value as it is.
package state;

import saving.StateSaver;

public final class SaverRegistry {
    public static final StateSaver defaultSaver = new StateSaver() {
    };

    private SaverRegistry() {
    }
}
