/*
 * Routes one callback argument to a launcher action, a focus move or a key-event handler. The
 * branch is picked by the kind fixed at construction, and each branch casts the bound receiver to
 * the type it needs: launcher activity, launcher view model, job, compose host view or key input
 * session. View-model branches share the model's state flows, and a game-data reset or restore
 * starts only when none of reset, restore and update is active. Background work goes to the IO
 * dispatcher after the branch has published its starting UI state. Activity branches that install
 * packages check the install permission first and park the listing in pendingShell when they must
 * ask for it.
 */
package app.launcher;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.p0_2;
import app.launcher3.ModuleChangelog;
import com.lormelin.hub.LauncherActivity;
import common.Logger;
import common.RectConversions;
import focus.FocusDirectionBox;
import focus.FocusUtils;
import geometry.BoundsRect;
import helpers.Hashes;
import hostview.ComposeHostView;
import input.Comparisons;
import input.KeyEventBox;
import keycommands.KeyCommandHandler;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.launcher2.ActionHandler;
import app.launcher2.AddOnMarker;
import app.launcher2.AddOnState;
import app.launcher2.AddonUpdateState;
import app.launcher2.CancelReason;
import app.launcher2.ChangelogUiState;
import app.launcher2.GameDataResetUiState;
import app.launcher2.InstallStatus;
import app.launcher2.LaunchTarget;
import app.launcher2.ModuleListing;
import app.launcher2.OriginalGame;
import app.launcher2.PatchUiState;
import model.PlayStoreGame;
import properties.PropertyTable;
import scopes.TaskScope;
import text.SelectionRange;
import textedit.InsertTextCommand;
import text.edit.TextFieldValue;
import textfield.PreparedSelectionState;
import textfield.SelectionEditor;
import textinput.DeadKeyState;
import textinput.InputFeedback;
import textinput.KeyInputSession;
import vectors.ObjectVector;

import java.util.Iterator;
import java.util.List;

/**
 * Bound function reference whose {@link #kind} selects which receiver method the
 * argument is forwarded to.
 */
public final class DispatchAction extends FunctionReferenceImpl implements Function1 {
    /**
     * Fixed for the life of the instance. Values 0 to 20 have their own branch, and any other
     * value falls to the key-event branch.
     */
    public final int kind;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps the receiver that
     * invoke later casts in every branch.
     */
    public DispatchAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Action cases return Unit. Focus moves (20) and key events (default) return a Boolean,
     * and some failure paths return null.
     */
    @Override
    public final Object invoke(Object event) {
        // Only the key-event branch reads this flag, and it clears it on every path that leaves
        // the key unused.
        boolean handled = true;
        // Stays false when the direction is 7 or 8, or when no next view is found, so the focus
        // branch reports the move as not done.
        boolean focusMoved = false;
        Rect rect = null;
        // The focus branch also uses this as a marker: it is non-null only once the focused bounds
        // have been converted to a Rect.
        Object result = null;
        // Each branch casts the argument to the one type its kind expects, so passing the wrong
        // type throws ClassCastException.
        switch (this.kind) {
            case 0:
                String url = (String) event;
                // Calling getClass() on the argument throws NullPointerException for null, so
                // these branches reject a null argument before any work starts.
                url.getClass();
                LauncherActivity launcherActivity = (LauncherActivity) receiver;
                int i = LauncherActivity.DEFAULT_REQUEST_CODE;
                launcherActivity.openWebLink(url);
                return Unit.INSTANCE;
            case 1:
                AddOnState state = (AddOnState) event;
                state.getClass();
                LauncherActivity launcherActivity2 = (LauncherActivity) receiver;
                int i2 = LauncherActivity.DEFAULT_REQUEST_CODE;
                launcherActivity2.prepareShellRemoval(state);
                return Unit.INSTANCE;
            case 2:
                AddOnState state2 = (AddOnState) event;
                state2.getClass();
                LauncherActivity launcherActivity3 = (LauncherActivity) receiver;
                int i3 = LauncherActivity.DEFAULT_REQUEST_CODE;
                launcherActivity3.getClass();
                launcherActivity3.queueShellRemovals(CollectionsKt.listOf(state2));
                return Unit.INSTANCE;
            case 3:
                AddOnState state3 = (AddOnState) event;
                state3.getClass();
                LauncherViewModel launcherViewModel = (LauncherViewModel) receiver;
                launcherViewModel.getClass();
                // All three flows are read before anything changes, so a reset can't start while a
                // reset, a restore or an add-on update is in progress.
                MutableStateFlow stateHolder = launcherViewModel.gameDataResetState;
                if (!((GameDataResetUiState) stateHolder.getValue()).active) {
                    if (!((ActionHandler) launcherViewModel.restoreState.getValue()).active) {
                        if (!((AddonUpdateState) launcherViewModel.updateState.getValue()).busy) {
                            // The reset messages are published before the coroutine is launched,
                            // so the UI shows them even before the IO work begins.
                            stateHolder.setValue(new GameDataResetUiState(6, "Clearing game data", "Resetting the installed game to a fresh state."));
                            TaskScope scope3 = p0_2.h(launcherViewModel);
                            BuildersKt.launch(scope3, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LauncherActionLambda(launcherViewModel, state3, null, 0));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 4:
                List modules = (List) event;
                modules.getClass();
                LauncherActivity launcherActivity4 = (LauncherActivity) receiver;
                int i4 = LauncherActivity.DEFAULT_REQUEST_CODE;
                launcherActivity4.queueShellRemovals(modules);
                return Unit.INSTANCE;
            case 5:
                ModuleListing listing = (ModuleListing) event;
                listing.getClass();
                ((LauncherViewModel) receiver).requestGameInstall(listing);
                return Unit.INSTANCE;
            case 6:
                ModuleListing listing2 = (ModuleListing) event;
                listing2.getClass();
                LauncherViewModel launcherViewModel2 = (LauncherViewModel) receiver;
                launcherViewModel2.getClass();
                launcherViewModel2.installAddOn(listing2, false);
                return Unit.INSTANCE;
            case 7:
                ModuleListing listing3 = (ModuleListing) event;
                listing3.getClass();
                LauncherActivity launcherActivity5 = (LauncherActivity) receiver;
                int i5 = LauncherActivity.DEFAULT_REQUEST_CODE;
                launcherActivity5.getClass();
                // The catalog source decides the route: a PlayStoreGame source opens the store
                // listing, an OriginalGame source downloads directly, and any other source type is
                // logged and gives null instead of Unit.
                AddOnMarker addOnMarker = listing3.catalog.source;
                if (addOnMarker instanceof PlayStoreGame) {
                    launcherActivity5.openGooglePlay(listing3);
                } else {
                    if (!(addOnMarker instanceof OriginalGame)) {
                        Logger.failNoBranch();
                        return null;
                    }
                    // Without permission to install packages, the listing is kept in pendingShell
                    // and the permission request carries a LauncherActions continuation, so the
                    // download can resume after the user answers.
                    if (!launcherActivity5.getPackageManager().canRequestPackageInstalls()) {
                        launcherActivity5.pendingShell = listing3;
                        launcherActivity5.requestUnknownSourcesPermission(UpdateSource.ORIGINAL_GAME, new LauncherActions(launcherActivity5, 1));
                    } else {
                        LauncherViewModel launcherViewModel8 = launcherActivity5.getViewModel();
                        PropertyTable properties = LauncherViewModel.PROPERTIES;
                        // Passes false where the other download branch passes true. This is the
                        // only thing that separates the two download calls.
                        launcherViewModel8.downloadGame(listing3, false);
                    }
                }
                return Unit.INSTANCE;
            case 8:
                ModuleListing listing4 = (ModuleListing) event;
                listing4.getClass();
                LauncherActivity launcherActivity6 = (LauncherActivity) receiver;
                int i6 = LauncherActivity.DEFAULT_REQUEST_CODE;
                launcherActivity6.getClass();
                // With no matching build info, this branch does nothing and still returns Unit.
                if (listing4.findMatchingBuildInfo() != null) {
                    // Same permission pattern as the original-game branch, but with another update
                    // source constant and continuation kind 3.
                    if (!launcherActivity6.getPackageManager().canRequestPackageInstalls()) {
                        launcherActivity6.pendingShell = listing4;
                        launcherActivity6.requestUnknownSourcesPermission(UpdateSource.APKPURE_GAME, new LauncherActions(launcherActivity6, 3));
                    } else {
                        launcherActivity6.getViewModel().downloadGame(listing4, true);
                    }
                }
                return Unit.INSTANCE;
            case 9:
                ModuleListing listing5 = (ModuleListing) event;
                listing5.getClass();
                LauncherActivity launcherActivity7 = (LauncherActivity) receiver;
                int i7 = LauncherActivity.DEFAULT_REQUEST_CODE;
                launcherActivity7.openGooglePlay(listing5);
                return Unit.INSTANCE;
            case 10:
                AddOnState state4 = (AddOnState) event;
                state4.getClass();
                LauncherViewModel launcherViewModel3 = (LauncherViewModel) receiver;
                launcherViewModel3.getClass();
                launcherViewModel3.removeAddOns(CollectionsKt.listOf(state4), false);
                return Unit.INSTANCE;
            case 11:
                String serial = (String) event;
                serial.getClass();
                LauncherViewModel launcherViewModel4 = (LauncherViewModel) receiver;
                launcherViewModel4.getClass();
                // Linear search for the first listing whose catalog id equals the serial. When the
                // loop runs out, obj is null and nothing else happens.
                Iterator it = ((Iterable) launcherViewModel4.listings.getValue()).iterator();
                Object obj;
                do {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                } while (!((ModuleListing) obj).catalog.id.equals(serial));
                ModuleListing moduleListing = (ModuleListing) obj;
                if (moduleListing != null) {
                    ModuleChangelog entries = launcherViewModel4.changelogs.forCatalog(moduleListing.catalog);
                    MutableStateFlow stateHolder4 = launcherViewModel4.changelogState;
                    // Copies the current changelog state with the looked-up entries and the serial
                    // in two fields. The mask 271 tells copy$default which of the other fields
                    // keep their current values.
                    stateHolder4.setValue(ChangelogUiState.copy$default((ChangelogUiState) stateHolder4.getValue(), false, false, null, null, entries, serial, serial, null, null, 271));
                    TaskScope scope11 = p0_2.h(launcherViewModel4);
                    // The history task gets the same entries and serial just published, so the
                    // background load works on what the UI already shows.
                    BuildersKt.launch(scope11, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddOnHistoryTask(launcherViewModel4, moduleListing, serial, entries, null));
                }
                return Unit.INSTANCE;
            case 12:
                String serial2 = (String) event;
                serial2.getClass();
                ((LauncherViewModel) receiver).selectSerial(serial2);
                return Unit.INSTANCE;
            case 13:
                AddOnState state5 = (AddOnState) event;
                state5.getClass();
                LauncherViewModel launcherViewModel5 = (LauncherViewModel) receiver;
                launcherViewModel5.getClass();
                // Switching the selected add-on records its target and puts the update, reset and
                // restore states back to their defaults.
                launcherViewModel5.selectedState.setValue(state5);
                launcherViewModel5.targetHistory.record(state5.target);
                launcherViewModel5.updateState.setValue(new AddonUpdateState(null, null, null, null, null, null, null, null, 0L, 0L, null, null, 2097151));
                launcherViewModel5.gameDataResetState.setValue(new GameDataResetUiState(31, null, null));
                launcherViewModel5.restoreState.setValue(new ActionHandler(false, null, null, false, 31));
                MutableStateFlow stateHolder5 = launcherViewModel5.patchState;
                // The patch state is reset only when no patch is active, so a patch in progress
                // keeps its state across a selection change.
                if (!((PatchUiState) stateHolder5.getValue()).active) {
                    stateHolder5.setValue(new PatchUiState(null, null, null, null, null, null, null, 65535));
                }
                return Unit.INSTANCE;
            case 14:
                String serial3 = (String) event;
                serial3.getClass();
                ((LauncherViewModel) receiver).selectSerial(serial3);
                return Unit.INSTANCE;
            case 15:
                // Used as the first field of both update states built below, the download one and
                // the update-check one.
                CancelReason reason = CancelReason.PREPARING;
                AddOnState state6 = (AddOnState) event;
                state6.getClass();
                LauncherActivity launcherActivity8 = (LauncherActivity) receiver;
                int i8 = LauncherActivity.DEFAULT_REQUEST_CODE;
                launcherActivity8.getClass();
                LauncherViewModel viewModel = launcherActivity8.getViewModel();
                ModuleListing listing6;
                // The checks run in priority order: a missing or unsupported game first asks for
                // the game install, then an update or repair reinstalls the add-on, and only
                // otherwise does an add-on update start.
                if (SetsKt.setOf(new InstallStatus[]{InstallStatus.GAME_REQUIRED, InstallStatus.UNSUPPORTED_VERSION, InstallStatus.UNSUPPORTED_ABI}).contains(state6.status())
                        && (listing6 = state6.listing) != null) {
                    viewModel.requestGameInstall(listing6);
                } else if (state6.listing != null && SetsKt.setOf(new InstallStatus[]{InstallStatus.UPDATE_AVAILABLE, InstallStatus.REPAIR_NEEDED}).contains(state6.status())) {
                    ModuleListing listing7 = state6.listing;
                    listing7.getClass();
                    viewModel.installAddOn(listing7, false);
                } else {
                    LaunchTarget launchTarget = state6.target;
                    // Needs a launch target and no update already busy. Otherwise the call does
                    // nothing.
                    if (launchTarget != null && !((AddonUpdateState) viewModel.updateState.getValue()).busy) {
                        // When a download is already staged, this path verifies and applies it.
                        // Otherwise it starts a fresh update check.
                        if (((AddonUpdateState) viewModel.updateState.getValue()).downloadReady) {
                            AddonUpdateState addonUpdateState = (AddonUpdateState) viewModel.updateState.getValue();
                            List list2 = addonUpdateState.logLines;
                            ModuleListing matchingListing = viewModel.findListing(launchTarget.key, launchTarget.details.channel);
                            // Without a listing for the target's key and channel, the staged
                            // download is left alone.
                            if (matchingListing != null) {
                                // The new token becomes the view model's active token and goes to
                                // the download job, which lets a later action swap the token to
                                // cancel it.
                                CancelToken cancelToken = viewModel.activeToken = new CancelToken();
                                MutableStateFlow stateHolder6 = viewModel.updateState;
                                String str = launchTarget.details.displayName;
                                String str2 = launchTarget.key;
                                String str3 = matchingListing.catalog.name;
                                String string = Hashes.concat("Checking the download for ", str, ".");
                                // A staged size of zero or less counts as unknown. For example,
                                // expectedBytes 0 falls back to expectedSize(key, revision), while
                                // expectedBytes 5000 is used as is.
                                Long valueOf = Long.valueOf(addonUpdateState.expectedBytes);
                                if (valueOf.longValue() <= 0) {
                                    valueOf = null;
                                }
                                long longValue = valueOf != null ? valueOf.longValue() : viewModel.expectedSize(launchTarget.key, launchTarget.revision);
                                List steps = CollectionsKt.listOf("Preparing " + launchTarget.details.displayName + " update");
                                // Keeps the staged download's log lines and starts progress at 0
                                // of the expected size. The mask 254988 selects which constructor
                                // defaults apply.
                                stateHolder6.setValue(new AddonUpdateState(reason, null, str, str2, str3, "Add-on update", "Preparing update", string, 0L, longValue, list2, steps, 254988));
                                TaskScope scope15 = p0_2.h(viewModel);
                                BuildersKt.launch(scope15, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddOnDownloadJob(viewModel, launchTarget, matchingListing, cancelToken, list2, null));
                            }
                        } else {
                            // One token is stored as both the active and the check token, so
                            // either reference can cancel this check.
                            CancelToken cancelToken2 = new CancelToken();
                            viewModel.activeToken = cancelToken2;
                            viewModel.checkToken = cancelToken2;
                            long j2 = viewModel.expectedSize(launchTarget.key, launchTarget.revision);
                            ModuleListing matchingListing2 = viewModel.findListing(launchTarget.key, launchTarget.details.channel);
                            String str4 = matchingListing2 != null ? matchingListing2.catalog.name : null;
                            // With no matching listing, the catalog name falls back to an empty
                            // string so the update state always has a name.
                            if (str4 == null) {
                                str4 = "";
                            }
                            viewModel.updateState.setValue(new AddonUpdateState(reason, null, launchTarget.details.displayName, launchTarget.key, str4, "Update check", "Checking for updates",
                                    "Comparing your installed version with the latest available version.", 0L, j2,
                                    null, CollectionsKt.listOf("Started secure add-on update check"), 778252));
                            TaskScope scope15b = p0_2.h(viewModel);
                            // The Job is kept in checkJob so the running check can be reached
                            // later.
                            viewModel.checkJob = BuildersKt.launch(scope15b, Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateCheckCoroutine(viewModel, cancelToken2, launchTarget, str4, j2, null));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 16:
                AddOnState state7 = (AddOnState) event;
                state7.getClass();
                LauncherViewModel launcherViewModel6 = (LauncherViewModel) receiver;
                launcherViewModel6.getClass();
                ModuleListing moduleListing2 = state7.listing;
                // A state with no listing does nothing. Otherwise the add-on is installed with
                // true as its second argument, where the other installAddOn calls pass false.
                if (moduleListing2 != null) {
                    launcherViewModel6.installAddOn(moduleListing2, true);
                }
                return Unit.INSTANCE;
            case 17:
                AddOnState state8 = (AddOnState) event;
                state8.getClass();
                LauncherViewModel launcherViewModel7 = (LauncherViewModel) receiver;
                launcherViewModel7.getClass();
                MutableStateFlow stateHolder7 = launcherViewModel7.restoreState;
                // Uses the same three-way guard as the game-data reset, so a restore never
                // overlaps an update or a reset.
                if (!((ActionHandler) stateHolder7.getValue()).active) {
                    if (!((AddonUpdateState) launcherViewModel7.updateState.getValue()).busy) {
                        if (!((GameDataResetUiState) launcherViewModel7.gameDataResetState.getValue()).active) {
                            // A match on this exact package name selects the managed-bundle
                            // restore. The flag chooses both the messages shown and the work the
                            // restore coroutine does.
                            boolean managedBundle = Intrinsics.areEqual(state8.app.packageName, "com.je.supersus");
                            stateHolder7.setValue(new ActionHandler(true, managedBundle ? "Restoring original bundle" : "Restoring original library",
                                    managedBundle ? "Stopping the game and restoring its backed-up managed bundle."
                                    : "Stopping the game and removing the temporary patched library.", false, 24));
                            TaskScope scope17 = p0_2.h(launcherViewModel7);
                            BuildersKt.launch(scope17, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RestoreOriginalCoroutine(launcherViewModel7, state8, managedBundle, null));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 18:
                Throwable error = (Throwable) event;
                // Cancels the receiver job with the error as the cause. String.valueOf turns a
                // null message into the text "null".
                JobKt.cancel((Job) receiver, String.valueOf(error.getMessage()), error);
                return Unit.INSTANCE;
            case 19:
                Function0 listener = (Function0) event;
                ObjectVector callbacks = ((ComposeHostView) receiver).pendingCallbacks;
                // The membership check keeps a listener from being queued twice.
                if (!callbacks.contains(listener)) {
                    callbacks.add(listener);
                }
                return Unit.INSTANCE;
            case 20:
                int direction = ((FocusDirectionBox) event).value;
                ComposeHostView hostView = (ComposeHostView) receiver;
                hostView.getClass();
                // Directions 7 and 8 skip the search entirely, and the branch returns false.
                if (direction != 7 && direction != 8) {
                    // A direction with no Android equivalent logs the failure and returns null,
                    // not false.
                    Number androidDirection = FocusUtils.toAndroidDirection(direction);
                    if (androidDirection == null) {
                        Logger.failState("Invalid focus direction");
                        return result;
                    }
                    int intValue = androidDirection.intValue();
                    // When the host knows the focused bounds, they become the search origin.
                    // Otherwise result stays null and the search starts from the focused child
                    // view.
                    BoundsRect bounds = hostView.focusedBounds();
                    if (bounds != null) {
                        rect = RectConversions.toAndroidRect(bounds);
                        result = rect;
                    }
                    FocusFinder finder = FocusFinder.getInstance();
                    View next;
                    // Search from the focused bounds when known, else from the focused view.
                    if (result == null) {
                        next = finder.findNextFocus(hostView, hostView.findFocus(), intValue);
                    } else {
                        next = finder.findNextFocusFromRect(hostView, rect, intValue);
                    }
                    if (next != null) {
                        // The same direction and origin rect go to the focus request, so the moved
                        // focus knows where it came from. The rect is null when the search started
                        // from a view.
                        focusMoved = FocusUtils.requestFocus(next, intValue, rect);
                    }
                }
                result = focusMoved;
                return result;
            default:
                KeyEvent keyEvent = ((KeyEventBox) event).event;
                KeyInputSession session = (KeyInputSession) receiver;
                PreparedSelectionState selectionState = session.selectionState;
                boolean editable = session.editable;
                InsertTextCommand action;
                // Only key-down events with a printable character insert text. For keys with no
                // character, getUnicodeChar returns 0, which isISOControl treats as a control
                // character, so those keys fall through to command mapping.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyState deadKeyState = session.deadKeyState;
                    deadKeyState.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    if ((0x80000000 & unicodeChar) != 0) {
                        // when the high bit is set, it's a dead key.
                        // we have to wait for the next KeyEvent to know what to do with this.
                        deadKeyState.pendingDeadChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        // A pending accent combines with this character through getDeadChar. For
                        // example, a stored acute accent followed by 'e' yields 'é'. A result of 0
                        // means the pair can't combine, and the plain character is typed instead.
                        Integer pending = deadKeyState.pendingDeadChar;
                        if (pending != null) {
                            // The pending accent is cleared before combining, so it affects only
                            // the very next character.
                            deadKeyState.pendingDeadChar = null;
                            int deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar);
                            codePoint = deadChar;
                            if (deadChar == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int intValue2 = codePoint;
                        // appendCodePoint writes a supplementary code point as a surrogate pair,
                        // so characters outside the Basic Multilingual Plane insert correctly.
                        String typed = new StringBuilder().appendCodePoint(intValue2).toString();
                        action = new InsertTextCommand(typed, 1);
                    } else {
                        action = null;
                    }
                } else {
                    action = null;
                }
                if (action != null) {
                    // Typing into a read-only field is reported as unhandled, leaving the key to
                    // the rest of the event chain.
                    if (editable) {
                        session.applyCommands(CollectionsKt.listOf(action));
                        // The cached x in the selection state is cleared after the text changes.
                        selectionState.cachedX = null;
                    } else {
                        handled = false;
                    }
                } else if (Comparisons.eventType(keyEvent) == 2) {
                    // A mapped code of 0 means the key has no editing command and is reported
                    // unhandled.
                    int command = session.keyMapping.map(keyEvent);
                    if (command != 0) {
                        // 1 marks commands that change the text and so need an editable field.
                        int editsText;
                        switch (command) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                editsText = 0;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                editsText = 1;
                                break;
                            default:
                                throw null;
                        }
                        // Commands marked as editing text run only in an editable field. Any other
                        // command also runs in a read-only one.
                        if (editsText == 0 || editable) {
                            // Starts as true, and the command handler may clear it to report the
                            // key as unused.
                            Ref.BooleanRef consumed = new Ref.BooleanRef();
                            consumed.element = true;
                            KeyCommandHandler commandHandler = new KeyCommandHandler(command, session, consumed);
                            TextFieldValue value;
                            // The editor starts from the current value, the offset mapping, the
                            // latest layout result and the shared selection state, and the command
                            // changes only the editor.
                            SelectionEditor editor = new SelectionEditor(value = session.value, session.offsetMapping, session.layout.currentResult(), selectionState);
                            commandHandler.invoke(editor);
                            // The value listener is called only when the command changed the
                            // selection or the text, so a command that changes nothing sends no
                            // update.
                            if (!SelectionRange.rangesEqual(editor.selection, value.selection) || !Intrinsics.areEqual(editor.text, value.text)) {
                                // Flag 4 tells copy$default to keep the old composition while
                                // taking the editor's text and selection.
                                session.valueListener.onValueChange(TextFieldValue.copy$default(value, editor.text, editor.selection, 4));
                            }
                            InputFeedback feedback = session.feedback;
                            if (feedback != null) {
                                // The shared feedback object is marked handled whenever a command
                                // ran, whatever the command reports through consumed.
                                feedback.handled = true;
                            }
                            handled = consumed.element;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                // Returned boxed as a Boolean, like the focus branch's result.
                return handled;
        }
    }
}
