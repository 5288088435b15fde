/*
 * Draws a collapsible log whose title reports a record count. The open flag is read from the
 * shared enabledState and toggled through a StateAction that the composer stores between calls.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import theme.ScreenPalette;

public final class DiagnosticsContent implements Function3 {
    public final h0.z0_2 enabledState;

    public final int count;

    public final String label;

    public DiagnosticsContent(h0.z0_2 enabledState, int count, String label) {
        this.enabledState = enabledState;
        this.count = count;
        this.label = label;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        s.c_2 scope = (s.c_2) o;
        h0.p_2 composer = (h0.p_2) o1;
        int changed = (Integer) o2;
        scope.getClass();
        // With changed 16, 16 & 0x11 is 16, so if composer.z() is true the body is skipped through
        // composer.N(); with 17 the result is 17 and the log is drawn.
        if ((changed & 0x11) == 16 && composer.z()) {
            composer.N();
        } else {
            h0.z0_2 state = this.enabledState;
            boolean enabled = (Boolean) state.getValue();
            boolean invalid = composer.f(state);
            Object toggle = composer.I();
            // The toggle is rebuilt only when the state changed or nothing was stored yet, then
            // stored with b0 so later calls reuse it.
            if (invalid || toggle == h0.l_2.a) {
                toggle = new StateAction(state, 9);
                composer.b0(toggle);
            }
            Function0 onToggle = (Function0) toggle;
            int count = this.count;
            // A count of 1 gives "1 add-on update record"; 0 or 3 give the plural "records".
            String title = count + " add-on update " + (count == 1 ? "record" : "records");
            long color = ScreenPalette.secondary;
            LauncherUi.CollapsibleLog(enabled, onToggle, title, this.label, "Pivot Launcher add-on update diagnostics", color, composer, 24576, 0);
        }
        return Unit.INSTANCE;
    }
}
