/*
 * Reports an installation failure to the launcher activity from inside a coroutine, in one of two
 * forms chosen by kind. invoke gets a fresh instance from create, which copies the activity, plan,
 * throwable and kind, and then runs invokeSuspend on that instance. The body acts only while the
 * activity's pendingGame is still the same plan object it was created with, so a failure from a
 * superseded install produces no message. Each form that does act calls failSetup$default with the
 * original throwable attached.
 */
package app.launcher;

import com.lormelin.hub.LauncherActivity;

import app.launcher2.FileSelectors;
import app.sequence.SequencesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.nio.file.AccessDeniedException;
import java.util.Iterator;

public final class InstallErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0: report that the installation could not start; otherwise: report that the game files could not be saved
    public final int kind;

    public final LauncherActivity activity;

    public final InstallPlan installation;

    public final Throwable failure;

    /**
     * The arity 2 given to SuspendLambda matches the two arguments invoke receives, a scope and a
     * continuation.
     */
    public InstallErrorCoroutine(LauncherActivity launcherActivity, InstallPlan installPlan, Throwable th, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.activity = launcherActivity;
        this.installation = installPlan;
        this.failure = th;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Both cases do the same work; create keeps the kind, so the branch is chosen inside
        // invokeSuspend and the result is always Unit.
        switch (kind) {
            case 0:
                ((InstallErrorCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((InstallErrorCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int kind = this.kind;
        Throwable th = this.failure;
        LauncherActivity launcherActivity = this.activity;
        InstallPlan installPlan = this.installation;
        // Each run gets a new instance carrying the same captured values; the kind is written as a
        // literal 0 or 1, so any non-zero kind becomes 1 in the copy.
        switch (kind) {
            case 0:
                return new InstallErrorCoroutine(launcherActivity, installPlan, th, continuation, 0);
            default:
                return new InstallErrorCoroutine(launcherActivity, installPlan, th, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        Throwable th = this.failure;
        LauncherActivity launcherActivity = this.activity;
        InstallPlan installPlan = this.installation;
        switch (kind) {
            case 0:
                d4.a_2.e0(obj);
                // This is a reference comparison: if another plan has replaced pendingGame, this
                // failure belongs to an old install and nothing is shown.
                if (launcherActivity.pendingGame == installPlan) {
                    String message = th.getMessage();
                    String text;
                    if (message != null) {
                        // The message is cut to its first 220 characters, and a blank result falls
                        // back to the generic text naming installPlan.displayName. Example: a
                        // 300-character message shows only its first 220 characters, while a
                        // message of three spaces shows the generic text.
                        text = StringsKt.take(message, 220);
                        if (StringsKt.isBlank(text)) {
                            text = null;
                        }
                        if (text == null) {
                            text = a0.q_2.i("Android could not start the ", installPlan.displayName, " installation.");
                        }
                    } else {
                        text = a0.q_2.i("Android could not start the ", installPlan.displayName, " installation.");
                    }
                    LauncherActivity.failSetup$default(launcherActivity, text, th, false, 4);
                }
                return Unit.INSTANCE;
            default:
                d4.a_2.e0(obj);
                // savePackageJob is cleared before the pendingGame check, so it is cleared even
                // when this plan is no longer the pending one.
                launcherActivity.savePackageJob = null;
                if (launcherActivity.pendingGame == installPlan) {
                    FileSelectors fileSelectors = new FileSelectors(13);
                    // Walk the cause chain and pick the message for the first access failure found
                    Iterator it = SequencesKt.constrainOnce(SequencesKt.generateSequence(th, fileSelectors)).iterator();
                    // The loop advances one element at a time until it finds an access failure or
                    // the sequence ends, and either way it calls failSetup$default exactly once
                    // and then breaks. Example: if th is an IOException and the next element
                    // produced from it is a SecurityException, the first pass continues and the
                    // second pass picks the blocked-access text.
                    while (true) {
                        String message;
                        if (it.hasNext()) {
                            Throwable cause = (Throwable) it.next();
                            if (!(cause instanceof AccessDeniedException) && !(cause instanceof SecurityException)) {
                                continue;
                            }
                            message = "Android blocked access to this game's expansion files. Nothing was uninstalled. Keep the game installed; do not clear its data. Restore storage access before retrying. If Android keeps blocking access, share Diagnostics instead of uninstalling manually.";
                        } else {
                            // Reached when no element matched, including the case where the
                            // sequence holds only th itself.
                            message = "Could not save the game files. Nothing was uninstalled. Check storage access and free space, then try again.";
                        }
                        LauncherActivity.failSetup$default(launcherActivity, message, th, false, 4);
                        break;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
