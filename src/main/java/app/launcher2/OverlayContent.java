/*
 * Function2 adapter that calls LauncherUi.Overlay with the three stored ints and the content
 * callback.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OverlayContent implements Function2 {
    public final int first;
    public final int second;
    public final int third;
    public final Function0 content;
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        h0.p_2 composer = (h0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        int changed = h0.d_2.W(1);
        LauncherUi.Overlay(first, second, third, content, composer, changed);
        return Unit.INSTANCE;
    }


    public OverlayContent(int first, int second, int third, Function0 content, int flags) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.content = content;
    }
}
