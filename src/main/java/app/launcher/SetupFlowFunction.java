/*
 * One-argument function that either fills a screen scope or applies an install stage, with kind
 * choosing which. Four constructors store their arguments in first, second, third and fourth in
 * differing orders, and they either fix kind (0, 1 or 3) or take it as an argument. invoke casts
 * the fields back to the types its branch expects, so a field set by one constructor must only be
 * read by the matching branch. Kinds 0, 2, 3 and the default branch receive an s.f_2 scope and
 * pass it to s.f_2.a and scope.b calls in a fixed sequence. Kind 1 receives an InstallStage and
 * either forwards a CancelReason or rewrites the add-on state of the view model.
 */
package app.launcher;

import android.content.Context;

import app.launcher2.AccountLambda;
import app.launcher2.AccountUiState;
import app.launcher2.AddonUpdateState;
import app.launcher2.CancelReason;
import app.launcher2.ComposeLambdaDispatcher;
import app.launcher2.ContentFactory;
import app.launcher2.FileSelectors;
import app.launcher2.ItemListLambda;
import app.launcher2.ItemSectionLambda;
import app.launcher2.Language;
import app.launcher2.LauncherScreen;
import app.launcher2.LauncherUtils;
import app.launcher3.InstallStage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

public final class SetupFlowFunction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Precondition: kind 2 expects first to be an AccountUiState and second a Context, while the
     * default branch expects first and second to be Lists. In both, fourth is the back action.
     */
    public SetupFlowFunction(Object first, Function0 fourth, Object second, h0.z0_2 third, int kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }
    public SetupFlowFunction(Function0 fourth, String first, Function0 second, Function0 third) {
        this.kind = 3;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    /**
     * stageCallback (second) may be null; invoke then writes to viewModel.state instead of calling
     * it.
     */
    public SetupFlowFunction(Function1 second, LauncherViewModel first, String third, String fourth) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }
    public SetupFlowFunction(Language first, Function1 second, Function1 third, Function0 fourth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
    public final Object fourth;

    @Override
    public final Object invoke(Object o) {
        switch(kind) {
            case 0: {
                Language language = (Language)this.first;
                Function1 onSelect = (Function1)this.second;
                Function1 onModeSelect = (Function1)this.third;
                Function0 onNext = (Function0)this.fourth;
                s.f_2 scope = (s.f_2)o;
                // getClass() throws NullPointerException on a null scope, so invoke fails before
                // any call is made.
                scope.getClass();
                s.f_2.a(scope, null, RootBundleInstallKt.composableLambda4, 3);
                s.f_2.a(scope, null, new p0.a_2(-1046779079, true, new ScreenLambda(language, 0, onSelect)), 3);
                s.f_2.a(scope, null, new p0.a_2(1044750458, true, new CallbackLambda(onSelect, 0)), 3);
                // StateMapper(1) goes into the a1.q_2 built with the list. IndexedListFunction
                // kind 0 reads the item at each position and returns null.
                StateMapper keyMapper = new StateMapper(1);
                // The item count comes from Language.graph.size(), while content reads Language.graph
                // by position, so both must describe the same list.
                scope.b(Language.graph.size(), new a1.q_2(keyMapper, 14, Language.graph), new IndexedListFunction(Language.graph, 0, false), new p0.a_2(-632812321, true, new ModeSelectionContent(Language.graph, language, onModeSelect, 0)));
                s.f_2.a(scope, null, new p0.a_2(-1158687301, true, new ScreenLambda(onNext, 1, onSelect)), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 stageCallback = (Function1)this.second;
                LauncherViewModel viewModel = (LauncherViewModel)this.first;
                String finalStage = (String)this.third;
                String finalStatus = (String)this.fourth;
                InstallStage stage = (InstallStage)o;

                CancelReason reason1;
                // Only the first four InstallStage ordinals map to a CancelReason. Any later stage
                // calls a1.n0_2.c() and returns null instead of Unit, without touching the
                // callback or the state.
                int ordinal = stage.ordinal();
                switch (ordinal) {
                    case 0 -> reason1 = CancelReason.PREPARING;
                    case 1 -> reason1 = CancelReason.DOWNLOADING;
                    case 2 -> reason1 = CancelReason.VERIFYING;
                    case 3 -> reason1 = CancelReason.ACTIVATING;
                    default -> {
                        a1.n0_2.c();
                        return null;
                    }
                }
                CancelReason reason = reason1;
                // A non-null callback receives the reason, and the state of the view model is left
                // untouched; the state is rewritten only when there is no callback.
                if (stageCallback != null)
                    stageCallback.invoke(reason);
                else {
                    MutableStateFlow stateFlow = viewModel.state;
                    // Retry until the new stage texts are swapped in atomically.
                    while(true) {
                        Object current = stateFlow.getValue();
                        AddonUpdateState it = (AddonUpdateState) current;

                        // The title is chosen by CancelReason ordinal. Ordinal 2 uses the
                        // finalStage passed to the constructor, ordinals 1, 3 and 4 use fixed
                        // texts, and any other ordinal keeps it.defaultTitle from the current
                        // state.
                        int ordinal1 = reason.ordinal();
                        String nextStage = switch (ordinal1) {
                            case 1 -> "Preparing secure download";
                            case 2 -> finalStage;
                            case 3 -> "Verifying add-on";
                            case 4 -> "Activating add-on";
                            default -> it.defaultTitle;
                        };

                        // The message uses fixed texts for ordinals 1, 3 and 4. Otherwise it uses
                        // finalStatus, or it.defaultDetail when finalStatus is null, so ordinal 2
                        // pairs finalStage with finalStatus.
                        int ordinal2 = reason.ordinal();
                        String nextMessage = switch (ordinal2) {
                            case 1 -> "Authorizing the signed package for this device.";
                            case 3 -> "Proving package integrity and signed identity.";
                            case 4 -> "Switching safely to the verified add-on files.";
                            default -> finalStatus == null ? it.defaultDetail : finalStatus;
                        };

                        AddonUpdateState target = AddonUpdateState.copy(it, true, true, false, false, reason, null, null, null, null, nextStage, nextMessage, false, false, 0L, 0L, null, null, 2090956);

                        // compareAndSet fails if another writer changed the value after getValue.
                        // The loop then rebuilds target from the fresh value, so those changes are
                        // not overwritten by a stale copy.
                        if (!stateFlow.compareAndSet(current, target)) continue;
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                AccountUiState account = (AccountUiState)this.first;
                Function0 onBack = (Function0)this.fourth;
                Context context = (Context)this.second;
                h0.z0_2 dialogState = (h0.z0_2)this.third;
                s.f_2 scope = (s.f_2)o;
                scope.getClass();
                s.f_2.a(scope, null, new p0.a_2(301485781, true, new ContentFactory(onBack, 7)), 3);
                // With a non-null notice, only the ComposeLambdaDispatcher call runs between the
                // ContentFactory call and the final cachedLambda34 call, and none of the
                // AccountLambda calls (indexes 0 to 5) is made.
                if (account.notice != null) {
                    s.f_2.a(scope, null, new p0.a_2(-1188021008, true, new ComposeLambdaDispatcher(5, account)), 3);
                } else {
                    // AccountLambda indexes 0 to 5 share account, context and dialogState. The
                    // calls run in index order, with two cached lambdas between indexes 0 and 1.
                    s.f_2.a(scope, null, new p0.a_2(2036307577, true, new AccountLambda(account, context, dialogState, 0)), 3);
                    s.f_2.a(scope, null, LauncherUtils.cachedLambda32, 3);
                    s.f_2.a(scope, null, LauncherUtils.cachedLambda33, 3);
                    s.f_2.a(scope, null, new p0.a_2(-1153147662, true, new AccountLambda(account, context, dialogState, 1)), 3);
                    s.f_2.a(scope, null, new p0.a_2(-574381517, true, new AccountLambda(account, context, dialogState, 2)), 3);
                    s.f_2.a(scope, null, new p0.a_2(4384628, true, new AccountLambda(account, context, dialogState, 3)), 3);
                    s.f_2.a(scope, null, new p0.a_2(583150773, true, new AccountLambda(account, context, dialogState, 4)), 3);
                    s.f_2.a(scope, null, new p0.a_2(1161916918, true, new AccountLambda(account, context, dialogState, 5)), 3);
                }
                s.f_2.a(scope, null, LauncherUtils.cachedLambda34, 3);
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 onBack = (Function0)this.fourth;
                String title = (String)this.first;
                Function0 onConfirm = (Function0)this.second;
                Function0 onCancel = (Function0)this.third;
                s.f_2 scope = (s.f_2)o;
                scope.getClass();
                // Kind 3 makes the same calls every time; only onBack, title, onConfirm and
                // onCancel vary, and onConfirm and onCancel are paired in one ScreenLambda (13).
                s.f_2.a(scope, null, new p0.a_2(1237834999, true, new ContentFactory(onBack, 10)), 3);
                s.f_2.a(scope, null, new p0.a_2(307639456, true, new LauncherScreen(title, 2)), 3);
                s.f_2.a(scope, null, LauncherUtils.cachedLambda18, 3);
                s.f_2.a(scope, null, LauncherUtils.cachedLambda19, 3);
                s.f_2.a(scope, null, LauncherUtils.cachedLambda20, 3);
                s.f_2.a(scope, null, LauncherUtils.cachedLambda21, 3);
                s.f_2.a(scope, null, new p0.a_2(1733318971, true, new ScreenLambda(onConfirm, 13, onCancel)), 3);
                s.f_2.a(scope, null, LauncherUtils.cachedLambda24, 3);
                return Unit.INSTANCE;
            }
            default: {
                List items = (List)this.first;
                Function0 onBack = (Function0)this.fourth;
                List sections = (List)this.second;
                h0.z0_2 selection = (h0.z0_2)this.third;
                s.f_2 scope = (s.f_2)o;
                scope.getClass();
                s.f_2.a(scope, null, new p0.a_2(-1316778951, true, new ContentFactory(onBack, 15)), 3);
                s.f_2.a(scope, null, new p0.a_2(788015842, true, new ItemListLambda(2, sections)), 3);
                s.f_2.a(scope, null, new p0.a_2(36466689, true, new ItemSectionLambda(selection, items, sections, 8)), 3);
                // An empty items list takes the DetailsSection call with the selection instead of
                // scope.b, so scope.b is never given a count of zero.
                if (items.isEmpty()) {
                    s.f_2.a(scope, null, new p0.a_2(-628098754, true, new DetailsSection(selection, 4)), 3);
                } else {
                    FileSelectors keySelector = new FileSelectors(0);
                    // As in kind 0, the count and both functions read the same items list. With
                    // three items, positions 0 to 2 are requested, and IndexedListFunction kind 4
                    // reads each item and returns null.
                    scope.b(items.size(), new a1.q_2(keySelector, 16, items), new IndexedListFunction(items, 4, false), new p0.a_2(-632812321, true, new b0.z0_2(2, items)));
                }
                s.f_2.a(scope, null, LauncherUtils.cachedLambda43, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
