/*
 * Recomposes a selectable card by calling LauncherComposables.SelectableCard again with the values
 * captured at construction and the composer passed in. The second argument is only cast to
 * Integer. The changed flags are ORed with 1 and passed through h0.d_2.W before the call, while
 * the default flags go through unchanged.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdateScope implements Function2 {
    public final boolean enabled;
    public final boolean selected;
    public final long color;
    public final Function0 onClick;
    public final float elevation;
    public final p0.a_2 shape;
    public final int changedFlags;
    public final int defaultFlags;

    public RecomposeUpdateScope(boolean enabled, boolean selected, long color, Function0 onClick, float elevation, p0.a_2 shape, int changedFlags, int defaultFlags) {
        this.enabled = enabled;
        this.selected = selected;
        this.color = color;
        this.onClick = onClick;
        this.elevation = elevation;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h0.p_2 composer = (h0.p_2) obj;
        ((Integer) obj2).getClass();
        // With changedFlags 6, the value given to W is 7, because the low bit is always forced on.
        int updatedFlags = h0.d_2.W(this.changedFlags | 1);
        LauncherComposables.SelectableCard(this.enabled, this.selected, this.color, this.onClick, this.elevation, this.shape, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
