package app.launcher;

import app.launcher2.ModuleListing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * The step the game installer runs before it writes the installer session: a newer installed
 * version must be removed first (installPackage asks the user), then this attempt becomes the
 * pending install whose result Android reports under the game's package and the install id.
 */
public final class InstallTask extends SuspendLambda implements Function1<Object, Object> {
    public final LauncherViewModel vm;
    public final ModuleListing request;
    public final long installId;
    /** What the removal prompt tells the user. */
    public final String label;
    public final CancelToken token;
    public final InstallSession session;
    private int step;

    public InstallTask(LauncherViewModel vm, ModuleListing request, long installId, String label, CancelToken token,
            InstallSession session, Continuation completion) {
        super(1, completion);
        this.vm = vm;
        this.request = request;
        this.installId = installId;
        this.label = label;
        this.token = token;
        this.session = session;
    }

    @Override
    public Continuation create(Continuation completion) {
        return new InstallTask(vm, request, installId, label, token, session, completion);
    }

    @Override
    public Object invoke(Object completion) {
        return ((InstallTask) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /** The newest game version the catalog supports; with none listed any version is supported. */
    private long supportedVersionCode() {
        long supported = Long.MIN_VALUE;
        for (Object code : request.catalog.config.versionCodes) {
            supported = Math.max(supported, ((Number) code).longValue());
        }
        return supported == Long.MIN_VALUE ? Long.MAX_VALUE : supported;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (step == 0) {
            step = 1;
            Object outcome = PackageInstallCoroutineKt.installPackage(vm, request, supportedVersionCode(), label, token,
                    session, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        vm.pendingInstall = session;
        vm.currentKey = new TimedKey(session.key, installId);
        return Unit.INSTANCE;
    }
}
