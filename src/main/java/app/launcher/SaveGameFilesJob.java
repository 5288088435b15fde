/*
 * Runs one of four short coroutine bodies on a LauncherViewModel, picked by label. Label 0 calls
 * setSaveStage with true and 4, labels 1 and 2 both call it with false and 5, and label 3 calls
 * setLoading and then clears the busy flag. The runtime calls invoke, which uses create to build a
 * fresh copy with the same label and the new continuation, runs that copy's body and always
 * answers Unit.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SaveGameFilesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int label;
    public final LauncherViewModel owner;

    /**
     * Any int is accepted, but create maps every label other than 0, 1 or 2 to 3. For example, a
     * job built with 7 makes a label 3 copy, which takes the same default branch.
     */
    public SaveGameFilesJob(LauncherViewModel launcherViewModel, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.owner = launcherViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int label = this.label;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // All four branches are identical and drop invokeSuspend's return value.
        switch (label) {
            case 0:
                SaveGameFilesJob create = (SaveGameFilesJob) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                create.invokeSuspend(unit);
                return unit;
            case 1:
                SaveGameFilesJob create2 = (SaveGameFilesJob) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                create2.invokeSuspend(unit2);
                return unit2;
            case 2:
                SaveGameFilesJob create3 = (SaveGameFilesJob) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                create3.invokeSuspend(unit3);
                return unit3;
            default:
                SaveGameFilesJob create4 = (SaveGameFilesJob) create(coroutineScope, continuation);
                Unit unit4 = Unit.INSTANCE;
                create4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.label) {
            case 0:
                return new SaveGameFilesJob(this.owner, continuation, 0);
            case 1:
                return new SaveGameFilesJob(this.owner, continuation, 1);
            case 2:
                return new SaveGameFilesJob(this.owner, continuation, 2);
            default:
                return new SaveGameFilesJob(this.owner, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int label = this.label;
        Unit unit = Unit.INSTANCE;
        LauncherViewModel launcherViewModel = this.owner;
        switch (label) {
            case 0:
                d4.a_2.e0(obj);
                LauncherViewModel.setSaveStage(launcherViewModel, true, 4);
                break;
            case 1:
                d4.a_2.e0(obj);
                LauncherViewModel.setSaveStage(launcherViewModel, false, 5);
                break;
            case 2:
                d4.a_2.e0(obj);
                LauncherViewModel.setSaveStage(launcherViewModel, false, 5);
                break;
            default:
                MutableStateFlow busyFlag = launcherViewModel.busy;
                d4.a_2.e0(obj);
                try {
                    launcherViewModel.setLoading(true, true, true);
                } finally {
                    // getClass acts as a null check: a null busy flow fails with
                    // NullPointerException before setValue.
                    busyFlag.getClass();
                    busyFlag.setValue(Boolean.FALSE);
                }
        }
        return unit;
    }
}
