/*
 * Runs one of two suspend bodies selected by kind, and the owner, payload and patches fields are
 * used differently for each kind. For kind 0 the owner is a LauncherViewModel and the payload an
 * AddOnState: the body calls OriginalRestorer.restore, then publishes either a success or a
 * failure ActionHandler to actionState, and refreshes the view model only on success. For kind 1
 * the owner is a Function1 callback, the payload a mutable state holding a set of package names,
 * and patches the list of AddOnState entries; the body trims the selection to the entries still
 * listed. Both branches of invoke go through create, which builds a new instance of the same kind
 * before invokeSuspend runs.
 */
package app.launcher;

import android.app.Application;
import android.util.Log;

import app.launcher2.ActionHandler;
import app.launcher2.AddOnState;
import app.launcher2.LauncherPalette;
import app.model.LauncherTheme;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import results.ResultUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class RestoreOriginalCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0: restore the original game library or bundle; otherwise: drop selections that are no longer listed
    public final int kind;

    /**
     * Holds a LauncherViewModel for kind 0 and a Function1 callback for kind 1; create and
     * invokeSuspend cast it according to kind.
     */
    public final Object owner;

    /**
     * Holds the AddOnState to restore for kind 0 and the mutable selection state for kind 1.
     */
    public final Object payload;

    /**
     * For kind 0 it picks the bundle or the library wording; for kind 1 it decides whether the
     * selection is trimmed or emptied, and whether the callback can fire.
     */
    public final boolean managed;

    /**
     * Holds the coroutine scope for kind 0, set in create, and the listed add-ons for kind 1.
     */
    public Object patches;

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.owner;
        boolean managed = this.managed;
        Object obj3 = this.payload;
        switch (kind) {
            case 0:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) this.patches;
                    d4.a_2.e0(obj);
                    LauncherViewModel viewModel = (LauncherViewModel) obj2;
                    AddOnState addOnState = (AddOnState) obj3;
                    Object result;
                    // Any throwable from the restore is wrapped in Result.Failure rather than escaping, so
                    // success and failure both end in an action message.
                    try {
                        Object restorer = OriginalRestorer.INSTANCE;
                        Application application = viewModel.application;
                        OriginalRestorer.restore(application, addOnState);
                        result = unit;
                    } catch (Throwable e) {
                        result = new Result.Failure(e);
                    }
                    // The success message is set and the view model refreshed only when no
                    // throwable was caught; managed picks which pair of texts is shown.
                    if (!(result instanceof Result.Failure)) {
                        viewModel.actionState.setValue(new ActionHandler(false, managed ? "Original bundle restored" : "Original library restored",
                                managed ? "The verified original managed bundle is active again."
                                : "The untouched Google Play library is active again.", false, 25));
                        LauncherViewModel.refresh$default(viewModel, false, 5);
                    }
                    // Failure path: the throwable is logged, and the advice text is chosen by
                    // matching against its message.
                    Throwable failure = ResultUtils.exceptionOrNull(result);
                    if (failure != null) {
                        Log.e("NimbusPatcherLaunch", "Original library restore failed", failure);
                        String title = managed ? "Couldn't restore original bundle" : "Couldn't restore original library";
                        String message = failure.getMessage();
                        // The reinstall advice appears only when the message contains the quoted
                        // phrase, matched case-sensitively because ignoreCase is false; a null
                        // message or any other message gets the restart advice.
                        viewModel.actionState.setValue(new ActionHandler(false, title,
                                message != null && StringsKt.contains(message, "not the original Google Play file", false)
                                ? "Reinstall the game from Google Play once, then try again."
                                : "Restart Nimbus Patcher and try again.", true, 9));
                    }
                    return unit;
                }
            default:
                {
                    List list = (List) this.patches;
                    d4.a_2.e0(obj);
                    h0.z0_2 mutableState = (h0.z0_2) obj3;
                    Collection collection;
                    // When managed, the selection keeps only package names still present in the
                    // list, in their existing order; otherwise it becomes EmptySet.INSTANCE.
                    if (managed) {
                        LauncherPalette palette = LauncherTheme.palette;
                        Iterable value = (Set) mutableState.getValue();
                        // Collects the package name of every listed add-on into a HashSet, so the
                        // membership checks made by retainAll stay cheap for each selected name.
                        HashSet hashSet = new HashSet<>();
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            hashSet.add(((AddOnState) iterator.next()).meta.packageName);
                        }
                        // Copying into a new LinkedHashSet means retainAll edits a copy rather
                        // than the set held by the state, and the existing order is kept. Example:
                        // selection [a, b, c] with listed add-ons b, c and d becomes [b, c].
                        if (value instanceof Collection) {
                            collection = new LinkedHashSet<>((Collection) value);
                        } else {
                            LinkedHashSet linkedHashSet = new LinkedHashSet<>();
                            collection = linkedHashSet;
                            CollectionsKt.toCollection(value, linkedHashSet);
                        }
                        collection.retainAll(hashSet);
                    } else {
                        collection = EmptySet.INSTANCE;
                    }
                    LauncherPalette palette = LauncherTheme.palette;
                    mutableState.setValue(collection);
                    // The callback receives false only when managed is true and the list is empty;
                    // a non-empty list or an unmanaged run never invokes it.
                    if (list.isEmpty() && managed) {
                        ((Function1) obj2).invoke(Boolean.FALSE);
                    }
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The kind 0 copy stores the scope argument in patches, while the kind 1 copy carries the
        // same list forward, so the new instance sees the same add-ons.
        switch (kind) {
            case 0:
                RestoreOriginalCoroutine restoreOriginalCoroutine = new RestoreOriginalCoroutine((LauncherViewModel) this.owner, (AddOnState) this.payload, this.managed, continuation);
                restoreOriginalCoroutine.patches = obj;
                return restoreOriginalCoroutine;
            default:
                return new RestoreOriginalCoroutine(this.managed, (List) this.patches, (Function1) this.owner, (h0.z0_2) this.payload, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                ((RestoreOriginalCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((RestoreOriginalCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * patches stays null here until create stores the scope in it.
     */
    public RestoreOriginalCoroutine(LauncherViewModel launcherViewModel, AddOnState addOnState, boolean managed, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.owner = launcherViewModel;
        this.payload = addOnState;
        this.managed = managed;
    }

    /**
     * The argument order differs from the field layout: the callback goes to owner and the mutable
     * state goes to payload.
     */
    public RestoreOriginalCoroutine(boolean managed, List list, Function1 callback, h0.z0_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.managed = managed;
        this.patches = list;
        this.owner = callback;
        this.payload = mutableState;
    }
}
