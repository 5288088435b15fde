/*
 * Runs the activity's installWait for one plan as a suspendable body: the first resume enters
 * installWait with this object as its continuation, and the later resume only completes with Unit.
 */
package app.launcher;

import com.lormelin.hub.LauncherActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The activity's install wait (installWait) as a coroutine body the activity launches. */
public final class InstallWaitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final boolean identityOnly;
    private final LauncherActivity activity;
    private final InstallPlan plan;
    /**
     * False until installWait has been entered, so a resume after suspension does not start a
     * second wait.
     */
    private boolean started;

    public InstallWaitCoroutine(boolean identityOnly, LauncherActivity activity, InstallPlan plan,
            Continuation completion) {
        super(2, completion);
        this.identityOnly = identityOnly;
        this.activity = activity;
        this.plan = plan;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance with started false, so every launch runs the wait from
        // its start.
        return new InstallWaitCoroutine(identityOnly, activity, plan, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((InstallWaitCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The second call is installWait resuming this body with its result.
        if (started) {
            return Unit.INSTANCE;
        }
        started = true;
        // If installWait suspends, its suspension marker is passed up and this body is resumed
        // later.
        return InstallWaitCoroutineKt.installWait(activity, identityOnly, plan, this);
    }
}
