// Stand-in for kotlin.jvm.internal.AdaptedFunctionReference under a readable name.
package internal;

import kotlin.Function;

public final class AdaptedReference extends kotlin.jvm.internal.AdaptedFunctionReference implements Function {
    public AdaptedReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
