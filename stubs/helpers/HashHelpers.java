// Stand-in for R8-outlined hashCode steps (as app.hashing.Hashes) and Compose's composite-key update.
package helpers;

import kotlin.jvm.functions.Function2;

public final class HashHelpers extends app.hashing.Hashes {
    private HashHelpers() {
    }

    // Sets the key hash on the current node (callers check first that it changed).
    public static void applyCompositeKey(int key, runtime.ComposeHost composer, int hash, Function2 setter) {
        h0.d_2.S((h0.p_2) composer, hash, setter);
    }
}
