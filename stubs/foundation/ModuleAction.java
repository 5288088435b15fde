// Stand-in for one of the two Compose foundation coroutine bodies a scroll node launches together;
// scrolling is inert in the stand-in, so the body ends at once.
package foundation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import modules.ModuleRepository;

public final class ModuleAction extends SuspendLambda implements Function2<Object, Object, Object> {
    private final ModuleRepository node;
    private final ModuleCallback request;
    private final int which;

    public ModuleAction(ModuleRepository node, ModuleCallback request, Continuation completion, int which) {
        super(2, completion);
        this.node = node;
        this.request = request;
        this.which = which;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ModuleAction(node, request, completion, which);
    }

    // launch runs it as a Function2.
    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ModuleAction) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
