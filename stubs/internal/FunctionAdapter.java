// Stand-in for kotlin.jvm.internal.FunctionAdapter under a readable name (getFunctionDelegate as getReference).
package internal;

import kotlin.Function;

public interface FunctionAdapter extends kotlin.jvm.internal.FunctionAdapter {
    Function getReference();

    @Override
    default kotlin.Function<?> getFunctionDelegate() {
        return getReference();
    }
}
