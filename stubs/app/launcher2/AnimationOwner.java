// Stand-in for Compose's LazyListState (scroll position, item animator, remeasurement, scroll animatable) under an app-side name; inert.
package app.launcher2;

public class AnimationOwner {
    public final ScrollPosition scrollPosition = new ScrollPosition();
    public final ItemAnimator itemAnimator = new ItemAnimator();
    public Remeasurement remeasurement;
    public final m.d_2 animatable = new m.d_2();

    public void resetIndex(int index) {
        scrollPosition.requestPosition(index, 0);
    }

    public static final class ScrollPosition {
        public final h0.d1_2 index = new h0.d1_2(0);
        public final h0.d1_2 offset = new h0.d1_2(0);
        public Object lastKnownKey;

        public void requestPosition(int index, int offset) {
            this.index.h(index);
            this.offset.h(offset);
        }
    }

    public static final class ItemAnimator {
        /**
         * Empty here; Compose's item animator reset clears its running item animations.
         */
        public void reset() {
        }
    }

    public interface Remeasurement {
        void forceRemeasure();
    }
}
