/*
 * Supplies an initial value for numbered slots. invoke switches on the id fixed at construction
 * and passes a default together with h0.t0_2.i to h0.d_2.I. Id 0 is the exception: it passes the
 * ordinal of LocaleStrings.getLanguage() to h0.d_2.H. The ids are positional, so changing one case
 * changes the default for whatever uses that id.
 */
package app.launcher;

import com.lormelin.hub.LauncherActivity;
import kotlin.jvm.functions.Function0;

public final class DefaultStateProvider implements Function0 {
    /**
     * Any id outside 0 to 28, negatives included, takes the default branch and starts as false.
     */
    public final int $id;

    public DefaultStateProvider(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                int requestCode = LauncherActivity.DEFAULT_REQUEST_CODE;
                // The language ordinal is read on each invoke, so it reflects the language at call
                // time, not at construction.
                return h0.d_2.H(LocaleStrings.getLanguage().ordinal());
            case 1:
                return h0.d_2.I(Boolean.FALSE, h0.t0_2.i);
            case 2:
                return h0.d_2.I("", h0.t0_2.i);
            case 3:
                return h0.d_2.I(Boolean.FALSE, h0.t0_2.i);
            case 4:
                return h0.d_2.I(Boolean.FALSE, h0.t0_2.i);
            case 5:
                return h0.d_2.I("", h0.t0_2.i);
            case 6:
                return h0.d_2.I(Boolean.FALSE, h0.t0_2.i);
            case 7:
                return h0.d_2.I(Boolean.FALSE, h0.t0_2.i);
            case 8:
                return h0.d_2.I(Boolean.FALSE, h0.t0_2.i);
            case 9:
                // Ids 9 and 11 start as "ALL" and "RECOMMENDED", ids 12 and 26 start at 20, and
                // ids 10 and 27 start as null.
                return h0.d_2.I("ALL", h0.t0_2.i);
            case 10:
                return h0.d_2.I(null, h0.t0_2.i);
            case 11:
                return h0.d_2.I("RECOMMENDED", h0.t0_2.i);
            case 12:
                return h0.d_2.I(20, h0.t0_2.i);
            case 13:
                return h0.d_2.I("", h0.t0_2.i);
            case 14:
                return h0.d_2.I(Boolean.FALSE, h0.t0_2.i);
            case 15:
                return h0.d_2.I(Boolean.FALSE, h0.t0_2.i);
            case 16:
                return h0.d_2.I(Boolean.FALSE, h0.t0_2.i);
            case 17:
                return h0.d_2.I(Boolean.FALSE, h0.t0_2.i);
            case 18:
                return h0.d_2.I(Boolean.FALSE, h0.t0_2.i);
            case 19:
                return h0.d_2.I(Boolean.FALSE, h0.t0_2.i);
            case 20:
                return h0.d_2.I(Boolean.FALSE, h0.t0_2.i);
            case 21:
                return h0.d_2.I(Boolean.FALSE, h0.t0_2.i);
            case 22:
                return h0.d_2.I(Boolean.FALSE, h0.t0_2.i);
            case 23:
                return h0.d_2.I("", h0.t0_2.i);
            case 24:
                return h0.d_2.I(Boolean.FALSE, h0.t0_2.i);
            case 25:
                return h0.d_2.I("", h0.t0_2.i);
            case 26:
                return h0.d_2.I(20, h0.t0_2.i);
            case 27:
                return h0.d_2.I(null, h0.t0_2.i);
            case 28:
                return h0.d_2.I("", h0.t0_2.i);
            default:
                return h0.d_2.I(Boolean.FALSE, h0.t0_2.i);
        }
    }
}
