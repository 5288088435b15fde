/*
 * One coroutine class carries thirteen separate background actions, cases 0 to 11 plus a default,
 * and caseIndex picks which one runs. Each instance holds up to three captured values in scope,
 * owner and payload. invoke asks create for a fresh instance bound to the new continuation, then
 * runs invokeSuspend on it, which branches on caseIndex. Most actions turn any throwable into a
 * Result.Failure and then either write success or failure details into the LauncherViewModel's
 * state flows, or return null or an empty value. The actions cover add-on data clearing and
 * removal, local module import, an update check guarded by a Flag, size lookup, image loading,
 * writing text to a Uri, diagnostic report export and cleanup, and launching module actions.
 */
package app.launcher;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.launcher2.ActionHandler;
import app.launcher2.AddOnMeta;
import app.launcher2.AddOnState;
import app.launcher2.AddonUpdateState;
import app.launcher2.CancelReason;
import app.launcher2.GameDataResetUiState;
import app.launcher2.ImageSource;
import app.launcher2.LaunchTarget;
import app.launcher2.ModuleListing;
import app.launcher2.ModuleSelection;
import app.launcher3.RequestFactory;

import collections.LauncherListUtils;
import foundation.ModuleAction;
import foundation.ModuleCallback;
import graphics.ImageResult;
import graphics.Logger;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import modules.ModuleRepository;
import results.ResultUtils;
import text.Hashes;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;

/**
 * Coroutine body shared by several launcher actions; {@code caseIndex} selects which one runs.
 */
public final class LauncherActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invoke, create and invokeSuspend; any value outside 0 to 11 falls to
     * the default module-action branch, which create rebuilds with index 12.
     */
    public final int caseIndex;
    public final Object owner;
    public final Object payload;
    /**
     * Not final because create assigns the running CoroutineScope here for cases built from two
     * values; cases 2, 5, 8, 10 and 11 instead use it for a third captured value set through the
     * five-argument constructor.
     */
    public Object scope;

    /**
     * Stores the first argument as payload and the view model as owner, the reverse of the next
     * constructor's order; Java overload resolution picks this one for cases 3 and 4 because their
     * second argument is a LauncherViewModel.
     */
    public LauncherActionLambda(Object payload, LauncherViewModel viewModel, Continuation cont, int caseIndex) {
        super(2, cont);
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.owner = viewModel;
    }

    /**
     * Used by cases whose owner comes first, such as a view model with an AddOnState or Uri, a
     * Context, or a repository; scope is left for create to fill.
     */
    public LauncherActionLambda(Object owner, Object payload, Continuation cont, int caseIndex) {
        super(2, cont);
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Holds three captured values; scope here is data for the action, not a CoroutineScope, and
     * create copies it unchanged instead of assigning the new scope.
     */
    public LauncherActionLambda(Object scope, Object owner, Object payload, Continuation cont, int caseIndex) {
        super(2, cont);
        this.caseIndex = caseIndex;
        this.scope = scope;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Every branch builds a new instance through create with the given scope and continuation and
     * then runs it; cases 0 to 5, 8, 10 and 11 discard the outcome and return Unit, while 6, 7, 9
     * and default return what invokeSuspend produced, such as an image result, an entry list or a
     * Job.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return switch (this.caseIndex) {
            case 0 -> {
                ((LauncherActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                ((LauncherActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 2 -> {
                ((LauncherActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 3 -> {
                ((LauncherActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 4 -> {
                ((LauncherActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 5 -> {
                ((LauncherActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 6 -> ((LauncherActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7 -> ((LauncherActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8 -> {
                ((LauncherActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 9 -> ((LauncherActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10 -> {
                ((LauncherActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 11 -> {
                ((LauncherActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            default -> ((LauncherActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        };
    }

    /**
     * Copies the captured values into a new instance with the same index so each launch runs on
     * its own object; for two-value cases the supplied scope is stored in scope, while three-value
     * cases ignore obj and keep their captured third value.
     */
    @Override
    public final Continuation create(Object obj, Continuation cont) {
        return switch (this.caseIndex) {
            case 0 -> {
                LauncherActionLambda lambda = new LauncherActionLambda((LauncherViewModel) this.owner, (AddOnState) this.payload, cont, 0);
                lambda.scope = obj;
                yield lambda;
            }
            case 1 -> {
                LauncherActionLambda lambda = new LauncherActionLambda((LauncherViewModel) this.owner, (Uri) this.payload, cont, 1);
                lambda.scope = obj;
                yield lambda;
            }
            case 2 -> new LauncherActionLambda((Flag) this.scope, (LauncherViewModel) this.owner, (ModuleListing) this.payload, cont, 2);
            case 3 -> {
                LauncherActionLambda lambda = new LauncherActionLambda((ModuleRequest) this.payload, (LauncherViewModel) this.owner, cont, 3);
                lambda.scope = obj;
                yield lambda;
            }
            case 4 -> {
                LauncherActionLambda lambda = new LauncherActionLambda((ArrayList) this.payload, (LauncherViewModel) this.owner, cont, 4);
                lambda.scope = obj;
                yield lambda;
            }
            case 5 -> new LauncherActionLambda((String) this.scope, (ModuleSelection) this.owner, (Function1) this.payload, cont, 5);
            case 6 -> {
                LauncherActionLambda lambda = new LauncherActionLambda((Context) this.owner, (ImageSource) this.payload, cont, 6);
                lambda.scope = obj;
                yield lambda;
            }
            case 7 -> {
                LauncherActionLambda lambda = new LauncherActionLambda((Context) this.owner, (ModuleListing) this.payload, cont, 7);
                lambda.scope = obj;
                yield lambda;
            }
            case 8 -> new LauncherActionLambda((Context) this.scope, (Uri) this.owner, (String) this.payload, cont, 8);
            case 9 -> {
                LauncherActionLambda lambda = new LauncherActionLambda((ItemRepository) this.owner, (Context) this.payload, cont, 9);
                lambda.scope = obj;
                yield lambda;
            }
            case 10 -> new LauncherActionLambda((ItemRepository) this.scope, (Context) this.owner, (LaunchDiagnosticReport) this.payload, cont, 10);
            case 11 -> new LauncherActionLambda((ItemRepository) this.scope, (Context) this.owner, (String) this.payload, cont, 11);
            default -> {
                LauncherActionLambda lambda = new LauncherActionLambda((ModuleRepository) this.owner, (ModuleCallback) this.payload, cont, 12);
                lambda.scope = obj;
                yield lambda;
            }
        };
    }

    /**
     * Each case first calls ResultKt.throwOnFailure, so a continuation resumed with a failure
     * rethrows before any work starts.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Returned by cases 6 and 7 when loading fails and by case 8 when no output stream is
        // available, so those callers see null rather than an exception.
        Object result = null;
        switch (this.caseIndex) {
            case 0:
                Object clearResult;
                AddOnState addOn;
                LauncherViewModel viewModel;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                viewModel = (LauncherViewModel) this.owner;
                addOn = (AddOnState) this.payload;
                // Any throwable, cancellation included, becomes a Result.Failure, so exactly one of
                // the two branches below runs.
                try {
                    GameLauncher.clearManagedGameData(viewModel.application, addOn);
                    clearResult = unit;
                } catch (Throwable th) {
                    clearResult = new Result.Failure(th);
                }
                if (!(clearResult instanceof Result.Failure)) {
                    // Only after a successful clear are the package's stored preference removed,
                    // the action state reset and loading turned off, so a failed clear leaves the
                    // saved preference in place.
                    viewModel.prefs.edit().remove(LauncherViewModel.prefKey(addOn.meta.packageName)).apply();
                    viewModel.actionState.setValue(new ActionHandler(false, null, null, false, 31));
                    LauncherViewModel.setLoading$default(viewModel, false, 5);
                    viewModel.resetState.setValue(new GameDataResetUiState(5, "Game data cleared", "The next Play starts with fresh game data."));
                }
                Throwable th2 = ResultUtils.exceptionOrNull(clearResult);
                if (th2 != null) {
                    Log.e("JesterMoodsLibrary", "Could not clear managed data for " + addOn.meta.packageName, th2);
                    viewModel.resetState.setValue(new GameDataResetUiState(3, "Couldn't clear game data", "Restart Jester Mods and try again."));
                }
                return unit;
            case 1:
                CoroutineScope coroutineScope3 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                LauncherViewModel viewModel2 = (LauncherViewModel) this.owner;
                Uri uri = (Uri) this.payload;
                Object importResult;
                try {
                    // The returned list holds names compared against package names below; a throw
                    // becomes a Result.Failure.
                    importResult = LauncherViewModel.importLocalModule(viewModel2, uri);
                } catch (Throwable th) {
                    importResult = new Result.Failure(th);
                }
                if (!(importResult instanceof Result.Failure)) {
                    List list = (List) importResult;
                    LauncherViewModel.setLoading$default(viewModel2, true, 4);
                    // Only the first imported name drives selection: the add-on and launch target
                    // whose package name equals it are selected, and when either has no match null
                    // is set, which clears an earlier selection.
                    String str = (String) LauncherListUtils.firstOrNull(list);
                    if (str != null) {
                        Object addOnMatch = null;
                        for (Object candidate : (Iterable) viewModel2.addOns.getValue()) {
                            if (Intrinsics.areEqual(((AddOnState) candidate).meta.packageName, str)) {
                                addOnMatch = candidate;
                                break;
                            }
                        }
                        viewModel2.selectedAddOn.setValue(addOnMatch);
                        Object targetMatch = null;
                        for (Object candidate : (Iterable) viewModel2.launchTargets.getValue()) {
                            if (Intrinsics.areEqual(((LaunchTarget) candidate).packageName, str)) {
                                targetMatch = candidate;
                                break;
                            }
                        }
                        viewModel2.selectedTarget.setValue(targetMatch);
                    }
                    // The plural suffix depends on the count: one staged module reads "1 module
                    // copied", three read "3 modules copied".
                    viewModel2.statusState.setValue(new AddonUpdateState(null, null, null, null, null, null, "Local test module staged", list.size() + " module" + (list.size() == 1 ? "" : "s") + " copied from ADB test storage.", 0L, 0L, null, null, 2074623));
                }
                Throwable th3 = ResultUtils.exceptionOrNull(importResult);
                if (th3 != null) {
                    Log.e("JesterMoodsLocalTest", "Local staged module import failed", th3);
                    String importMessage = th3.getMessage();
                    // Falls back to a fixed hint when the exception carries no message.
                    viewModel2.statusState.setValue(new AddonUpdateState(null, null, null, null, null, null, "Couldn't stage local test module", importMessage == null ? "Check the helper output, then try again." : importMessage, 0L, 0L, null, null, 2058239));
                }
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                try {
                    // The Flag's enabled field is read before the work and again in each handler;
                    // once it is set, observation is skipped, cancellation is absorbed and
                    // failures go unreported.
                    if (!((Flag) this.scope).enabled) {
                        LauncherViewModel.observeInstall((LauncherViewModel) this.owner, (ModuleListing) this.payload, new FlagProvider((Flag) this.scope, 5));
                    }
                } catch (CancellationException e) {
                    // Cancellation propagates only while the flag is still clear; with the flag
                    // set, the coroutine instead finishes normally and still runs the cleanup
                    // below.
                    if (!((Flag) this.scope).enabled) {
                        throw e;
                    }
                } catch (Throwable th4) {
                    if (!((Flag) this.scope).enabled) {
                        Log.e("JesterMoodsUpdate", "Update detail check failed", th4);
                        AddonUpdateState addonUpdateState = (AddonUpdateState) ((LauncherViewModel) this.owner).statusState.getValue();
                        // Converts the throwable into a headline and detail for an update-check
                        // failure.
                        TransferFailurePresentation failure = ItemRepository.describeFailure$default(th4, OperationKind.UPDATE_CHECK, false, null, 12);
                        MutableStateFlow stateHolder = ((LauncherViewModel) this.owner).statusState;
                        CancelReason cancelReason = CancelReason.FAILED;
                        String str2 = failure.headline;
                        String str3 = failure.detail;
                        List list2 = addonUpdateState.logs;
                        String message = th4.getMessage();
                        // Copies the current status with cancel reason FAILED and the failure's
                        // headline and detail, and appends a log line that uses the exception
                        // message or, when it has none, the exception's simple class name.
                        AddonUpdateState updatedState = AddonUpdateState.copy(addonUpdateState, false, false, false, false, cancelReason, null, null, null, null, str2, str3, false, true, 0L, 0L, null, LauncherViewModel.appendLog(list2, "Update detail check failed: ".concat(message == null ? th4.getClass().getSimpleName() : message)), 1009645);
                        stateHolder.setValue(updatedState);
                    }
                } finally {
                    // Runs on every exit path; the view model's active and pending references are
                    // cleared only if they still point at this Flag, so a newer run that has
                    // already replaced them is left untouched.
                    if (((LauncherViewModel) this.owner).activeFlag == ((Flag) this.scope)) {
                        ((LauncherViewModel) this.owner).activeFlag = null;
                        ((LauncherViewModel) this.owner).activeJob = null;
                    }
                    if (((LauncherViewModel) this.owner).pendingFlag == ((Flag) this.scope)) {
                        ((LauncherViewModel) this.owner).pendingFlag = null;
                    }
                }
                return unit;
            case 3:
                CoroutineScope coroutineScope4 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                LauncherViewModel viewModel3 = (LauncherViewModel) this.owner;
                ModuleRequest moduleRequest = (ModuleRequest) this.payload;
                // The deferred receives true when the cache has no size for the URL and false when
                // it does; a failed lookup also completes it with false.
                CompletableDeferred sizeUnknown = moduleRequest.callback;
                Object sizeResult;
                try {
                    sizeResult = viewModel3.sizeCache.lookup(moduleRequest.url);
                } catch (Throwable th) {
                    sizeResult = new Result.Failure(th);
                }
                if (!(sizeResult instanceof Result.Failure)) {
                    // Example: a lookup returning null completes with true, while a lookup
                    // returning 1024 completes with false.
                    sizeUnknown.complete((Long) sizeResult == null);
                }
                Throwable th5 = ResultUtils.exceptionOrNull(sizeResult);
                if (th5 != null) {
                    sizeUnknown.complete(Boolean.FALSE);
                }
                return unit;
            case 4:
                CoroutineScope coroutineScope5 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                // Collects packages whose uninstall succeeded; the LinkedHashSet keeps each name
                // once, in removal order.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                ArrayList arrayList = (ArrayList) this.payload;
                LauncherViewModel viewModel4 = (LauncherViewModel) this.owner;
                Iterator it = arrayList.iterator();
                // Counts add-ons whose uninstall threw.
                int i2 = 0;
                while (it.hasNext()) {
                    AddOnState addOnState = (AddOnState) it.next();
                    Object removeResult;
                    try {
                        // Each add-on is tried on its own, so one failure does not stop the rest
                        // of the batch.
                        viewModel4.gameUninstaller.uninstall(addOnState.meta.packageName);
                        removeResult = unit;
                    } catch (Throwable th) {
                        removeResult = new Result.Failure(th);
                    }
                    if (!(removeResult instanceof Result.Failure)) {
                        AddOnMeta addOnMeta = addOnState.meta;
                        linkedHashSet.add(addOnMeta.packageName);
                        Object reclaimResult;
                        try {
                            // A failure to reclaim retry files is only logged; the package still
                            // counts as removed.
                            reclaimResult = viewModel4.launcherStorage.reclaimRetryFiles(addOnMeta.packageName);
                        } catch (Throwable th) {
                            reclaimResult = new Result.Failure(th);
                        }
                        Throwable th6 = ResultUtils.exceptionOrNull(reclaimResult);
                        if (th6 != null) {
                            Log.e("JesterMoodsLibrary", "Removed " + addOnMeta.packageName + ", but could not reclaim its retry files", th6);
                        }
                    }
                    Throwable th7 = ResultUtils.exceptionOrNull(removeResult);
                    if (th7 != null) {
                        i2++;
                        Log.e("JesterMoodsLibrary", "Could not remove " + addOnState.meta.packageName, th7);
                    }
                }
                // Preferences, selection and the module list are touched only when at least one
                // removal succeeded.
                if (!linkedHashSet.isEmpty()) {
                    SharedPreferences.Editor edit = viewModel4.prefs.edit();
                    Iterator it2 = linkedHashSet.iterator();
                    while (it2.hasNext()) {
                        edit.remove(LauncherViewModel.prefKey((String) it2.next()));
                    }
                    edit.apply();
                    AddOnState addOnState2 = (AddOnState) viewModel4.selectedAddOn.getValue();
                    if (addOnState2 != null) {
                        String selectedPackage = addOnState2.meta.packageName;
                        // The selection is cleared only if the selected package is among those
                        // just removed.
                        if (selectedPackage != null && linkedHashSet.contains(selectedPackage)) {
                            viewModel4.selectedAddOn.setValue(null);
                            viewModel4.selectedTarget.setValue(null);
                        }
                    }
                    List list3 = viewModel4.catalogSource.snapshot();
                    // A null catalog snapshot is treated as an empty list before the modules are
                    // reapplied.
                    if (list3 == null) {
                        list3 = EmptyList.INSTANCE;
                    }
                    LauncherViewModel.applyModules$default(viewModel4, list3, true, false, 8);
                }
                if (i2 > 0) {
                    // One failure gets a fixed singular headline, while larger counts are
                    // formatted by Hashes.format; the detail text depends on whether any other
                    // add-on was removed.
                    viewModel4.statusState.setValue(new AddonUpdateState(null, null, null, null, null, null, i2 == 1 ? "Couldn't remove one add-on" : Hashes.format(i2, "Couldn't remove ", " add-ons"), linkedHashSet.isEmpty() ? "Restart Jester Mods and try the selection again." : "The other selected add-ons were removed. Restart Jester Mods and try the remaining selection again.", 0L, 0L, null, null, 2058239));
                }
                return unit;
            case 5:
                ResultKt.throwOnFailure(obj);
                // A null name does nothing; otherwise the callback runs with null only when no
                // entry in names equals the name, ignoring case.
                String str4 = (String) this.scope;
                if (str4 != null) {
                    List list4 = ((ModuleSelection) this.owner).names;
                    if (!list4.isEmpty()) {
                        Iterator it3 = list4.iterator();
                        while (it3.hasNext()) {
                            // Example: names holding "Alpha" and a name of "alpha" match here, so
                            // the method returns without invoking the callback.
                            if (StringsKt.equals((String) it3.next(), str4, true)) {
                                return unit;
                            }
                        }
                    }
                    ((Function1) this.payload).invoke(null);
                }
                return unit;
            case 6:
                CoroutineScope coroutineScope6 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                Context context6 = (Context) this.owner;
                ImageSource imageSource = (ImageSource) this.payload;
                Object imageResult;
                try {
                    // A null Context makes requireNonNull throw, which the catch turns into a
                    // failure; both a missing bitmap and any exception, cancellation included, end
                    // as a null return.
                    Bitmap bitmap = new RequestFactory(Objects.requireNonNull(context6)).loadBitmap(imageSource);
                    if (bitmap != null) {
                        imageResult = new ImageResult(bitmap);
                    } else {
                        imageResult = null;
                    }
                } catch (Throwable th) {
                    imageResult = new Result.Failure(th);
                }
                return !(imageResult instanceof Result.Failure) ? imageResult : result;
            case 7:
                CoroutineScope coroutineScope7 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                Context context7 = (Context) this.owner;
                ModuleListing moduleListing = (ModuleListing) this.payload;
                Object listingImage;
                try {
                    // Same flow as case 6, but it loads the image carried by the listing.
                    Bitmap bitmap2 = new RequestFactory(Objects.requireNonNull(context7)).loadBitmap(moduleListing.image);
                    if (bitmap2 != null) {
                        listingImage = new ImageResult(bitmap2);
                    } else {
                        listingImage = null;
                    }
                } catch (Throwable th) {
                    listingImage = new Result.Failure(th);
                }
                return !(listingImage instanceof Result.Failure) ? listingImage : result;
            case 8:
                ResultKt.throwOnFailure(obj);
                try {
                    // Mode "wt" opens the target for writing with truncation, so earlier content
                    // is replaced rather than appended to.
                    OutputStream openOutputStream = ((Context) this.scope).getContentResolver().openOutputStream((Uri) this.owner, "wt");
                    if (openOutputStream != null) {
                        BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(openOutputStream, Charsets.UTF_8), 8192);
                        String text = (String) this.payload;
                        try {
                            bufferedWriter.write(text);
                        } catch (Throwable th8) {
                            // On a write error the writer is closed with that error kept as the
                            // primary exception, and any close failure is attached as suppressed
                            // before rethrowing.
                            CloseableKt.closeFinally(bufferedWriter, th8);
                            throw th8;
                        }
                        bufferedWriter.close();
                        result = unit;
                    } else {
                        // A null stream only logs an error and returns null; it does not throw.
                        Logger.error("Required value was null.");
                    }
                } catch (IOException e) {
                    // An IOException from opening or closing is rethrown unchanged through
                    // sneakyThrow.
                    throw sneakyThrow(e);
                }
                return result;
            case 9:
                CoroutineScope coroutineScope8 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                Object entries;
                try {
                    entries = ((ItemRepository) this.owner).loadEntries((Context) this.payload);
                } catch (Throwable th) {
                    entries = new Result.Failure(th);
                }
                // A failed load is replaced by an empty list, so this case never surfaces the
                // loader's exception.
                if (entries instanceof Result.Failure) {
                    entries = EmptyList.INSTANCE;
                }
                return entries;
            case 10:
                ResultKt.throwOnFailure(obj);
                ItemRepository itemRepository = (ItemRepository) this.scope;
                Context context = (Context) this.owner;
                LaunchDiagnosticReport launchDiagnosticReport = (LaunchDiagnosticReport) this.payload;
                File file = new File(context.getCacheDir(), "diagnostic-exports");
                // The result of mkdirs is ignored; if the path is still not a directory, listFiles
                // returns null and that is handled as no files.
                file.mkdirs();
                File[] listFiles = file.listFiles();
                if (listFiles == null) {
                    listFiles = new File[0];
                }
                ArrayList arrayList2 = new ArrayList();
                // Keeps only files whose names end in ".txt".
                for (File file2 : listFiles) {
                    if (!file2.getName().endsWith(".txt")) {
                        file2 = null;
                    }
                    if (file2 != null) {
                        arrayList2.add(file2);
                    }
                }
                // Sorts the reports with the comparator and deletes every file after the first
                // seven, so with ten existing reports three are deleted before the new one is
                // written.
                Iterator it4 = LauncherListUtils.drop(7, LauncherListUtils.sortedWith(arrayList2, new app.launcher3.FileModifiedComparator(3))).iterator();
                while (it4.hasNext()) {
                    ((File) it4.next()).delete();
                }
                // A random UUID in the name keeps each export from overwriting another.
                File file3 = new File(file, "Jester-root-crash-" + UUID.randomUUID() + ".txt");
                FilesKt.writeText(file3, launchDiagnosticReport.text, Charsets.UTF_8);
                // The authority must match a FileProvider declared as the app's package name plus
                // ".launcher-updates"; otherwise getUriForFile throws.
                Uri d = FileProvider.getUriForFile(context, context.getPackageName() + ".launcher-updates", file3);
                // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving
                // app read the shared file; the ClipData carries the same Uri so the grant applies
                // to it.
                Intent addFlags = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.STREAM", d).addFlags(1);
                addFlags.setClipData(ClipData.newRawUri("Diagnostics", d));
                // The chooser title is translated into the current language.
                Intent createChooser = Intent.createChooser(addFlags, LocaleStrings.translateFor("Share full report", LocaleStrings.getLanguage()));
                context.startActivity(createChooser);
                return unit;
            case 11:
                ResultKt.throwOnFailure(obj);
                ItemRepository itemRepository2 = (ItemRepository) this.scope;
                Context context2 = (Context) this.owner;
                String str5 = (String) this.payload;
                // Synchronising on the repository keeps this cleanup from interleaving with other
                // code that locks the same object.
                synchronized (itemRepository2) {
                    File file4 = ItemRepository.cacheDir;
                    // Does nothing while the repository's cache directory is unset.
                    if (file4 != null) {
                        Iterable cachedEntries = ItemRepository.cachedEntries();
                        ArrayList arrayList3 = new ArrayList();
                        for (Object obj2 : cachedEntries) {
                            // Selects cached entries whose JSON "package" field equals the given
                            // name.
                            if (Intrinsics.areEqual(((JSONObject) ((Pair) obj2).getFirst()).optString("package"), str5)) {
                                arrayList3.add(obj2);
                            }
                        }
                        Iterator it5 = arrayList3.iterator();
                        while (it5.hasNext()) {
                            // Clears each matching entry's session file against the cache
                            // directory.
                            RootBundleInstallKt.clearDiagnosticSession((File) ((Pair) it5.next()).getSecond(), file4);
                        }
                    }
                }
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope9 = (CoroutineScope) this.scope;
                ModuleRepository moduleRepository = (ModuleRepository) this.owner;
                ModuleCallback moduleCallback = (ModuleCallback) this.payload;
                // Launches two child coroutines in the captured scope with action modes 1 and 2;
                // both are scheduled at once and run independently, and only the second Job is
                // returned.
                BuildersKt.launch(coroutineScope9, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModuleAction(moduleRepository, moduleCallback, null, 1));
                return BuildersKt.launch(coroutineScope9, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModuleAction(moduleRepository, moduleCallback, null, 2));
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at runtime and the original exception
        // propagates as it is; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
