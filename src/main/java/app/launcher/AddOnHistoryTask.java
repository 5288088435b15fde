/*
 * Runs one of three coroutine bodies, chosen by label, which is set by the constructor that built
 * the instance. Label 0 loads an add-on's changelog and writes it, or an offline message, into the
 * view model's changelog state. Label 1 finds a diagnostic report by id and writes its text to a
 * content Uri. Label 2 launches two child jobs in the scope. The kotlinx runtime calls invoke,
 * which calls create to copy the captured fields into a fresh instance bound to the new
 * continuation, then runs invokeSuspend on that copy. The untyped fields hold different types for
 * each label, so every cast must match the constructor that filled them.
 */
package app.launcher;

import android.content.Context;
import android.net.Uri;

import app.launcher2.ChangelogUiState;
import app.launcher2.ModuleListing;
import app.launcher3.ModuleChangelog;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import results.ResultUtils;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AddOnHistoryTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by the constructors, to 0, 1 or 2; invoke, create and invokeSuspend all switch on
     * it, and label 2 takes their default branches.
     */
    public final int label;
    public final Object owner;
    public final Object request;
    /**
     * Holds the package name whose history is awaited for label 0, the report id for label 1 and a
     * Lambda for label 2; Serializable is a common type of String and Lambda.
     */
    public final Serializable fileName;
    /**
     * Holds the saved ModuleChangelog for label 0, which may be null, the state holding the
     * in-memory report list for label 1, and an n.h_2 for label 2.
     */
    public final Object history;
    /**
     * Label 0 and label 2 copies receive the coroutine scope here in create; for label 1 the
     * constructor stores the ItemRepository here instead, and create never overwrites it.
     */
    public Object scope;

    public AddOnHistoryTask(LauncherViewModel owner, ModuleListing request,
                            String fileName, ModuleChangelog history, Continuation continuation) {
        super(2, continuation);
        this.label = 0;
        this.owner = owner;
        this.request = request;
        this.fileName = fileName;
        this.history = history;
    }

    public AddOnHistoryTask(ItemRepository repository, Context owner,
                            Uri uri, h0.MutableState history, String reportId, Continuation continuation) {
        super(2, continuation);
        this.label = 1;
        this.scope = repository;
        this.owner = owner;
        this.request = uri;
        this.history = history;
        this.fileName = reportId;
    }

    public AddOnHistoryTask(u.f_2 owner, s1.y0_2 request,
                            Function0 fileName, n.h_2 history, Continuation continuation) {
        super(2, continuation);
        this.label = 2;
        this.owner = owner;
        this.request = request;
        // The Function0 is stored cast to Lambda, so any other Function0 fails here with
        // ClassCastException.
        this.fileName = (Lambda) fileName;
        this.history = history;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int i = this.label;
        CoroutineScope coroutineScope = (CoroutineScope) value;
        Continuation continuation2 = (Continuation) continuation;
        switch (i) {
            case 0:
                // Label 0 runs its body only for its effect on the changelog state and answers
                // Unit, dropping invokeSuspend's return value.
                AddOnHistoryTask task = (AddOnHistoryTask) create(coroutineScope, continuation2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            default:
                // Labels 1 and 2 pass the body's result through: for label 1 the written report or
                // null, for label 2 the second launched Job.
                return ((AddOnHistoryTask) create(coroutineScope, continuation2))
                        .invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.label) {
            case 0: {
                AddOnHistoryTask task = new AddOnHistoryTask((LauncherViewModel) this.owner,
                        (ModuleListing) this.request, (String) this.fileName,
                        (ModuleChangelog) this.history, continuation);
                task.scope = value;
                return task;
            }
            case 1:
                // No scope is stored here, because this slot already carries the repository, which
                // the copy reads from this.scope.
                return new AddOnHistoryTask((ItemRepository) this.scope, (Context) this.owner,
                        (Uri) this.request,
                        (h0.MutableState) this.history, (String) this.fileName, continuation);
            default: {
                AddOnHistoryTask task = new AddOnHistoryTask((u.f_2) this.owner,
                        (s1.y0_2) this.request,
                        (Function0) (Lambda) this.fileName,
                        (n.h_2) this.history,
                        continuation);
                task.scope = value;
                return task;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            switch (this.label) {
                case 0: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    d4.a_2.e0(object);
                    LauncherViewModel launcherViewModel = (LauncherViewModel) this.owner;
                    ModuleListing module = (ModuleListing) this.request;
                    Object result;
                    try {
                        // Any Throwable from the load, not only I/O errors, becomes a
                        // Result.Failure, so the state update below runs and the exception does
                        // not reach the caller.
                        result = launcherViewModel.changelogRepository.loadChangelog(module.packageName);
                    } catch (Throwable e) {
                        result = new Result.Failure(e);
                    }
                    String moduleHistoryLoadingPackage = (String) this.fileName;
                    if (!(result instanceof Result.Failure)) {
                        ModuleChangelog changelog = (ModuleChangelog) result;
                        ChangelogUiState stateValue = (ChangelogUiState) launcherViewModel.changelogState.getValue();
                        // The changelog is applied only while the state still names this task's
                        // package as loading. For example, if the state says "b" but this task was
                        // started for "a", the result is dropped.
                        if (Intrinsics.areEqual(stateValue.moduleHistoryLoadingPackage, moduleHistoryLoadingPackage)) {
                            MutableStateFlow changelogState = launcherViewModel.changelogState;
                            ChangelogUiState current = (ChangelogUiState) changelogState.getValue();
                            ModuleChangelog moduleHistory = changelog;
                            changelogState.setValue(ChangelogUiState.copy(current, false, false, null, null, moduleHistory, moduleHistoryLoadingPackage, null, null, null, 271));
                        }
                    }
                    ModuleChangelog selectedChangelog = (ModuleChangelog) this.history;
                    // The failure branch below runs only when exceptionOrNull yields a throwable,
                    // and it uses the same staleness check as the success branch.
                    Throwable failure = ResultUtils.exceptionOrNull(result);
                    boolean historyMissing = true;
                    if (failure != null) {
                        ChangelogUiState stateValue2 = (ChangelogUiState) launcherViewModel.changelogState.getValue();
                        if (Intrinsics.areEqual(stateValue2.moduleHistoryLoadingPackage, moduleHistoryLoadingPackage)) {
                            MutableStateFlow changelogState2 = launcherViewModel.changelogState;
                            ChangelogUiState current2 = (ChangelogUiState) changelogState2.getValue();
                            // A null saved changelog selects the "unavailable" text; a non-null
                            // one selects the "showing saved history" text.
                            if (selectedChangelog != null) {
                                historyMissing = false;
                            }
                            changelogState2.setValue(ChangelogUiState.copy(current2, false, false, null, null, null, null, null, historyMissing ? "This add-on's verified history is unavailable. Try again when you're online." : "Showing saved history. Try again when you're online to check for updates.", null, 319));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    Context ctx = (Context) this.owner;
                    d4.a_2.e0(object);
                    // The in-memory list is searched first, so a report that exists there is
                    // written without reading storage.
                    List reports = (List) ((h0.MutableState) this.history).getValue();
                    String reportId = (String) this.fileName;
                    LaunchDiagnosticReport report = null;
                    Iterator it = reports.iterator();
                    while (it.hasNext()) {
                        LaunchDiagnosticReport candidate = (LaunchDiagnosticReport) it.next();
                        if (Intrinsics.areEqual(candidate.id, reportId)) {
                            report = candidate;
                            break;
                        }
                    }
                    if (report == null) {
                        // Falls back to the repository's saved reports only when no in-memory
                        // report has the id; if ids repeat, the first match wins in both searches.
                        ArrayList savedReports = ((ItemRepository) this.scope).loadReports(ctx);
                        int size = savedReports.size();
                        for (int i = 0; i < size; i++) {
                            LaunchDiagnosticReport candidate = (LaunchDiagnosticReport) savedReports.get(i);
                            if (Intrinsics.areEqual(candidate.id, reportId)) {
                                report = candidate;
                                break;
                            }
                        }
                    }
                    if (report != null) {
                        // Mode "wt" opens for writing and truncates, so an older, longer file at
                        // the Uri keeps none of its trailing content.
                        OutputStream stream = ctx.getContentResolver().openOutputStream((Uri) this.request, "wt");
                        if (stream != null) {
                            Charset charset = Charsets.UTF_8;
                            OutputStreamWriter streamWriter = new OutputStreamWriter(stream, charset);
                            // Text is encoded as UTF-8 and buffered in 8192-char chunks before it
                            // reaches the stream.
                            BufferedWriter writer = new BufferedWriter(streamWriter, 8192);
                            try {
                                writer.write(report.text);
                            } catch (Throwable e) {
                                // On a write failure the writer and the error go to d4.b_2.n
                                // before the error is rethrown, so close below runs only after a
                                // successful write.
                                d4.b_2.n(writer, e);
                                throw e;
                            }
                            writer.close();
                            return report;
                        }
                        // Reached when openOutputStream returns null; if this call returns, the
                        // body answers null.
                        a1.n0_2.q("Required value was null.");
                    } else {
                        // Reached when neither list has a report with the id.
                        a1.n0_2.q("Required value was null.");
                    }
                    return null;
                }
                default: {
                    d4.a_2.e0(object);
                    CoroutineScope viewModelScope = (CoroutineScope) this.scope;
                    u.f_2 coordinator = (u.f_2) this.owner;
                    s1.y0_2 setupStore = (s1.y0_2) this.request;
                    Lambda request = (Lambda) this.fileName;
                    // Both children start at once in the same scope with default start, so nothing
                    // orders b0.k0_2 before androidx.lifecycle.e0_2, and only the second Job is
                    // returned.
                    BuildersKt.launch(viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new b0.k0_2(coordinator, setupStore, (Function0) request, null));
                    return BuildersKt.launch(viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new androidx.lifecycle.e0_2(coordinator, (n.h_2) this.history, null, 21));
                }
            }
        } catch (IOException e) {
            // An IOException from opening, writing or closing the Uri in label 1 leaves here
            // unwrapped.
            throw sneakyThrow(e);
        }
    }

    // Lets checked I/O failures propagate unchanged from invokeSuspend.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original exception is thrown as it is; the
        // RuntimeException return type lets callers write throw, and the method never returns.
        throw (T) thrown;
    }
}
