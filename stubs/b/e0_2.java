// Stand-in for a Kotlin function reference to a no-argument method of receiver (name), used as a Function0.
package b;

import kotlin.jvm.functions.Function0;

public final class e0_2 implements Function0<Object> {
    private final Object receiver;
    private final String name;

    public e0_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int extra,
            int selector) {
        this.receiver = receiver;
        this.name = name;
    }

    @Override
    public Object invoke() {
        try {
            receiver.getClass().getMethod(name).invoke(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
