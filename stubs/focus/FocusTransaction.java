// Stand-in for Compose's FocusInvalidationManager: the nodes whose focus must be settled, and what to run after.
package focus;

import collect.table.ObjectSet;
import kotlin.jvm.functions.Function0;

public final class FocusTransaction {
    public final ObjectSet changedTargets = new ObjectSet();
    public final ObjectSet eventNodes = new ObjectSet();
    public final ObjectSet propertiesNodes = new ObjectSet();
    public final ObjectSet targetNodes = new ObjectSet();
    public Function0 onInvalidated;
}
