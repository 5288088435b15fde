// Stand-in for one of the two Compose foundation coroutine bodies a scroll node launches together;
// scrolling is inert in the stand-in, so the body ends at once.
package foundation;

import modules.ModuleRepository;

public final class ModuleAction extends lambdas.SuspendLambda implements z4.e_2 {
    private final ModuleRepository node;
    private final ModuleCallback request;
    private final int which;

    public ModuleAction(ModuleRepository node, ModuleCallback request, continuations.Continuation completion, int which) {
        super(2, completion);
        this.node = node;
        this.request = request;
        this.which = which;
    }

    @Override
    public continuations.Continuation create(Object value, continuations.Continuation completion) {
        return new ModuleAction(node, request, completion, which);
    }

    // launch runs it as a Function2.
    @Override
    public Object e(Object scope, Object completion) {
        return ((ModuleAction) create(scope, (continuations.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
