package launcher;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.p0_2;

import app.launcher.GameLauncher;
import app.launcher.InstallPlan;
import app.launcher.InstallRequester;
import app.launcher.LauncherViewModel;
import app.launcher.PackageRecoveryCoroutine;
import app.launcher.ReadyState;
import app.launcher.RootDeniedState;
import app.launcher3.DeleteResult;

import com.lormelin.hub.LauncherActivity;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Startup work of the activity. Kind 2 (IO, at the start of onCreate): checks root access, restores
 * a setup that was waiting for Android when the launcher was stopped and loads the catalog state. Kind 1 (main,
 * after the content is set): handles the link the launcher was opened with.
 */
public final class LauncherStartupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LauncherActivity activity;
    public final int kind;

    public LauncherStartupTask(LauncherActivity activity, Continuation completion, int kind) {
        super(2, completion);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LauncherStartupTask(activity, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LauncherStartupTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LauncherViewModel viewModel = activity.getViewModel();
        if (kind == 1) {
            Intent intent = activity.getIntent();
            viewModel.handleIntentData(intent != null ? intent.getData() : null);
            return Unit.INSTANCE;
        }
        // This launcher runs its games through the root shell: when su is refused it stops at the
        // root-denied screen, whose Try again runs this step again.
        try {
            GameLauncher.runRoot(activity.getApplicationContext(), "id", activity.getPackageName(), "Root access");
        } catch (IOException e) {
            viewModel.screen.setValue(new RootDeniedState(e.getMessage()));
            return Unit.INSTANCE;
        }
        if (viewModel.screen.getValue() instanceof RootDeniedState) {
            viewModel.screen.setValue(ReadyState.INSTANCE);
        }
        InstallPlan plan = new InstallRequester(activity.getApplicationContext()).pending();
        if (plan != null) {
            // The recovery itself touches the activity, so it runs on the main thread.
            BuildersKt.launch(p0_2.f(activity), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    (Function2) new PackageRecoveryCoroutine(activity, plan, null, 1));
        }
        // Housekeeping: saved launcher updates older than the installed build are no longer needed.
        long build = viewModel.updateTracker.currentVersionCode();
        if (build > 0L) {
            DeleteResult pruned = viewModel.launcherStorage.pruneUpdates(build);
            Log.i("Launcher", "Startup cleanup: " + pruned.files + " old launcher update file(s), " + pruned.bytes
                    + " bytes removed, " + pruned.errors + " error(s)");
        }
        viewModel.setLoading(true, true, true);
        return Unit.INSTANCE;
    }
}
