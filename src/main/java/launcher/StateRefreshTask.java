/*
 * A coroutine body whose only work is to call setLoading(true, true, true) on the view model; kind
 * is carried into each copy made by create but does not change what runs.
 */
package launcher;

import app.launcher.LauncherViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Reloads the installed-package state and the listings (run on IO): kind 0 on resume, 1 after a
 * failed migration, 2 after a failed setup.
 */
public final class StateRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LauncherViewModel viewModel;
    public final int kind;

    public StateRefreshTask(LauncherViewModel viewModel, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new StateRefreshTask(viewModel, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // invoke builds a fresh instance through create on each call, then runs it with Unit as
        // the resume value.
        return ((StateRefreshTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here before any refresh starts.
        ResultKt.throwOnFailure(result);
        viewModel.setLoading(true, true, true);
        return Unit.INSTANCE;
    }
}
