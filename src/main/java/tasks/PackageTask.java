package tasks;

import android.os.Environment;

import app.launcher.InstallErrorCoroutine;
import app.launcher.InstallPlan;
import app.launcher.PackageRecoveryCoroutine;
import app.launcher.SourceChoiceCoroutine;
import app.launcher2.AddOnState;

import com.lormelin.hub.LauncherActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/**
 * Activity work that runs on the IO dispatcher and then continues on the main thread.
 * Tag 6 (an add-on whose previous patch was uninstalled): once the package is really gone, the
 * screen resets to choosing the original game's source. Tag 7 (a direct-patch plan): the game's
 * expansion files are copied into launcher storage before Android replaces the game, then setup
 * continues; a failure reports why nothing was uninstalled.
 */
public final class PackageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LauncherActivity activity;
    public final Object target;
    public final int tag;
    private CoroutineScope scope;

    public PackageTask(LauncherActivity activity, Object target, Continuation continuation, int tag) {
        super(2, continuation);
        this.activity = activity;
        this.target = target;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PackageTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        PackageTask task = new PackageTask(activity, target, continuation, tag);
        task.scope = (CoroutineScope) scope;
        return task;
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        ResultKt.throwOnFailure(outcome);
        Function2 next;
        if (tag == 6) {
            AddOnState state = (AddOnState) target;
            if (activity.isPackageInstalled(state.meta.packageName)) return Unit.INSTANCE;
            next = new SourceChoiceCoroutine(activity, state, null, 0);
        } else {
            InstallPlan plan = (InstallPlan) target;
            try {
                saveGameFiles(plan.packageName);
                next = new PackageRecoveryCoroutine(activity, plan, null, 3);
            } catch (IOException | SecurityException e) {
                next = new InstallErrorCoroutine(activity, plan, e, null, 1);
            }
        }
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, next);
        return Unit.INSTANCE;
    }

    // Android/obb/<package> is copied to files/saved-game-files/<package>, replacing an older copy.
    private void saveGameFiles(String packageName) throws IOException {
        Path source = new File(Environment.getExternalStorageDirectory(), "Android/obb/" + packageName).toPath();
        if (!Files.isDirectory(source)) return;
        Path target = new File(activity.getFilesDir(), "saved-game-files/" + packageName).toPath();
        Files.createDirectories(target);
        try (Stream<Path> files = Files.walk(source)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path copy = target.resolve(source.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else {
                    Files.copy(file, copy, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
