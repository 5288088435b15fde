package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * Slide offsets of the animated screen changes, from the content's full size: 0 enters and 1
 * leaves the start screen, 2 enters and 3 leaves a counted list. direction is 1 or -1.
 */
public final class OffsetCurve implements Function1<Object, Object> {
    public final int direction;
    public final int kind;

    public OffsetCurve(int direction, int kind) {
        this.direction = direction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fullSize) {
        int size = ((Number) fullSize).intValue();
        switch (kind) {
            case 0:
                return direction * size / 6;
            case 1:
                return -direction * size / 10;
            case 2:
                return direction * size / 4;
            default:
                return -direction * size / 4;
        }
    }
}
