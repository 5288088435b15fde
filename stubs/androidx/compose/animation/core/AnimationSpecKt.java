// Stand-in for Compose's AnimationSpecKt.spring under its own name (m.e_2 holds tween); animation stays inert.
package androidx.compose.animation.core;

public final class AnimationSpecKt {
    private static final m.k_2 SPRING = new m.k_2() {
    };

    private AnimationSpecKt() {
    }

    public static m.k_2 spring(float dampingRatio, float stiffness, Object visibilityThreshold) {
        return SPRING;
    }
}
