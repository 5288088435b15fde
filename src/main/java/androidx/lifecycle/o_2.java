package androidx.lifecycle;

import app.launcher.LauncherViewModel;
import app.launcher.LocaleStrings;
import app.launcher2.ActionHandler;
import app.launcher2.LaunchTarget;

import com.lormelin.hub.LauncherActivity;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine bodies picked by blockIndex. 1 is the launcher screen's effect that applies the
 * language choice to the activity whenever its flag changes; 2 prepares a game build for a shell
 * removal (started by prepareShellRemoval on the IO dispatcher) and then takes the "Getting things
 * ready" overlay down again.
 */
public final class o_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int blockIndex;
    public final Object first;
    public final Object second;

    public o_2(Object first, Object second, Continuation continuation, int blockIndex) {
        super(2, continuation);
        this.blockIndex = blockIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((o_2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new o_2(first, second, continuation, blockIndex);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (blockIndex == 1) {
            // Once the flag is set the screen follows the confirmed language, so the activity is
            // brought in line with it; while it is clear nothing is applied.
            if (Boolean.TRUE.equals(((h0.z0_2) second).getValue())) {
                LocaleStrings.applyTo((LauncherActivity) first);
            }
            return Unit.INSTANCE;
        }
        LauncherViewModel viewModel = (LauncherViewModel) first;
        ActionHandler overlay;
        try {
            viewModel.prepareLaunchTarget((LaunchTarget) second);
            overlay = new ActionHandler(false, null, null, false, 31);
        } catch (CancellationException e) {
            // A cancelled preparation still must not leave the overlay up.
            viewModel.overlayState.setValue(new ActionHandler(false, null, null, false, 31));
            throw e;
        } catch (Exception e) {
            String message = e.getMessage();
            overlay = new ActionHandler(false, "Couldn't get things ready",
                    message != null && !message.isBlank() ? message : "Something went wrong while preparing. Try again.",
                    true, 9);
        }
        viewModel.overlayState.setValue(overlay);
        return Unit.INSTANCE;
    }
}
