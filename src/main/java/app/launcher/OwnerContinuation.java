/*
 * Keeps the saved values of LauncherViewModel.resumeSetup across a suspension. When resumed,
 * invokeSuspend stores the result, ORs the top bit into savedFlags while keeping its other bits,
 * and calls resumeSetup again with null and this continuation.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public long savedId;
    public Object savedResult;
    public int savedFlags;
    public Object savedFirst;
    public Object savedSecond;
    public final LauncherViewModel owner;

    public OwnerContinuation(LauncherViewModel owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.savedFlags |= Integer.MIN_VALUE;
        return LauncherViewModel.resumeSetup(owner, null, this);
    }
}
