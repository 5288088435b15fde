// Stand-in for kotlin.jvm.internal.FunctionAdapter under a readable name (getFunctionDelegate as getReference).
package internal;

public interface FunctionAdapter extends kotlin.jvm.internal.FunctionAdapter {
    core.FunctionRef getReference();

    @Override
    default kotlin.Function<?> getFunctionDelegate() {
        return getReference();
    }
}
