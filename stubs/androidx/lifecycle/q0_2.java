// Stand-in for the R8-merged activity-ktx viewModels() lambdas: the store, factory and extras of an activity.
package androidx.lifecycle;

import activity.ComponentActivity;
import kotlin.jvm.functions.Function0;

public final class q0_2 implements Function0 {
    private final Object owner;
    private final int index;

    public q0_2(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Object invoke() {
        ComponentActivity activity = (ComponentActivity) owner;
        switch (index) {
            case 5:
                return activity.getDefaultViewModelProviderFactory();
            case 6:
                return activity.getViewModelStore();
            case 7:
                return activity.getDefaultViewModelCreationExtras();
            default:
                throw new IllegalArgumentException("q0_2 " + index);
        }
    }
}
