package androidx.lifecycle;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.launcher.InstallErrorCoroutine;
import app.launcher.InstallPlan;
import app.launcher.InstallStage;

import com.lormelin.hub.LauncherActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine bodies picked by blockIndex. 2 hands a prepared package to Android's installer (run on
 * the IO dispatcher by commitInstall), 3 is its part on the main thread, 9 is the tap-gesture
 * loop of a pointer-input node.
 */
public final class f0_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int blockIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    private int label;

    public f0_2(Object first, Object second, Continuation continuation, int blockIndex) {
        this(first, second, null, continuation, blockIndex);
    }

    public f0_2(Object first, Object second, Object third, Continuation continuation, int blockIndex) {
        super(2, continuation);
        this.blockIndex = blockIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((f0_2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new f0_2(first, second, third, continuation, blockIndex);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (blockIndex) {
            case 2:
                return commitInstall(result);
            case 3:
                ResultKt.throwOnFailure(result);
                return launchInstaller((LauncherActivity) first, (InstallPlan) second, (Intent) third);
            default:
                // Pointer input stays inert in the view-based UI: taps reach the host views'
                // own click listeners instead.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
        }
    }

    // Builds the installer request on IO, launches it on the main thread and, if either step
    // failed, reports on the main thread that the installation could not start.
    private Object commitInstall(Object result) {
        LauncherActivity activity = (LauncherActivity) first;
        InstallPlan plan = (InstallPlan) second;
        Object outcome;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Intent intent;
                try {
                    intent = installIntent(activity, plan);
                } catch (Exception e) {
                    outcome = e;
                    break;
                }
                label = 1;
                outcome = BuildersKt.withContext(Dispatchers.getMain(), new f0_2(activity, plan, intent, null, 3), (Continuation) this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return outcome;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                outcome = result;
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (outcome instanceof Throwable) {
            label = 2;
            Object reported = BuildersKt.withContext(Dispatchers.getMain(),
                    new InstallErrorCoroutine(activity, plan, (Throwable) outcome, null, 0), (Continuation) this);
            if (reported == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return reported;
        }
        return Unit.INSTANCE;
    }

    // Android's installer screen for the plan's prepared package, read through the app's
    // FileProvider and answered through installResultLauncher. Only a verified package is handed
    // on.
    private static Intent installIntent(LauncherActivity activity, InstallPlan plan) throws FileNotFoundException {
        if (!plan.verified) throw new IllegalStateException("The prepared package was not verified.");
        List<String> files = plan.splits;
        if (files == null || files.size() != 1) {
            throw new IllegalStateException("The prepared package must be a single APK file.");
        }
        File apk = new File(files.get(0));
        if (!apk.isFile()) throw new FileNotFoundException("The prepared package is missing: " + apk.getName());
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".launcher-updates", apk);
        return new Intent(Intent.ACTION_INSTALL_PACKAGE)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra(Intent.EXTRA_RETURN_RESULT, true);
    }

    // Runs on the main thread. A plan replaced in the meantime is left alone. Returns the failure,
    // or null once Android's screen was asked for and the stage waits for its result.
    private static Throwable launchInstaller(LauncherActivity activity, InstallPlan plan, Intent intent) {
        if (activity.pendingGame != plan) return null;
        try {
            activity.installResultLauncher.launch(intent);
        } catch (Throwable th) {
            return th;
        }
        activity.installState = InstallStage.WAITING_FOR_INSTALL_RESULT;
        return null;
    }
}
