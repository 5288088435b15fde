/*
 * No-argument callback that sets the shared busy holder to true, raises an attempt counter, and
 * starts a RemoveEntryAction coroutine on the given scope with every state holder it was built
 * with. invoke returns at once; the coroutine does the work.
 */
package app.launcher2;

import android.content.Context;

import app.launcher.ItemRepository;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import o5.c_2;

public final class LaunchTaskAction implements Function0 {
    public final c_2 scope;
    public final h0.z0_2 busy;
    public final h0.d1_2 attempts;
    public final ItemRepository catalog;
    public final Context context;
    public final String packageName;
    public final h0.z0_2 progress;
    public final h0.z0_2 status;
    public final h0.z0_2 lastError;
    public final h0.z0_2 retries;
    public final h0.z0_2 history;
    public final h0.z0_2 settings;
    public final h0.z0_2 onDone;
    @Override
    public final Object invoke() {
        // Set before launching, so busy already reads true when the coroutine first runs.
        busy.setValue (Boolean.TRUE);
        // Reads with g() and writes with h(), so the count rises by one per call, e.g. 2 becomes
        // 3.
        attempts.h(attempts.g() + 1);
        // busy is passed after settings here, not in its position in this class's constructor, so
        // the argument order must follow RemoveEntryAction's own signature.
        RemoveEntryAction removeEntryAction = new RemoveEntryAction(catalog, context, packageName, progress, status, lastError, retries,
            history, settings, busy, onDone);
        BuildersKt.launch(scope,  EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, removeEntryAction );
        return Unit.INSTANCE;
    }


    public LaunchTaskAction(c_2 scope, h0.z0_2 busy, h0.d1_2 attempts, ItemRepository catalog, Context context, String packageName, h0.z0_2 progress,
            h0.z0_2 status, h0.z0_2 lastError, h0.z0_2 retries, h0.z0_2 history, h0.z0_2 settings, h0.z0_2 onDone) {
        this.scope = scope;
        this.busy = busy;
        this.attempts = attempts;
        this.catalog = catalog;
        this.context = context;
        this.packageName = packageName;
        this.progress = progress;
        this.status = status;
        this.lastError = lastError;
        this.retries = retries;
        this.history = history;
        this.settings = settings;
        this.onDone = onDone;
    }
}
