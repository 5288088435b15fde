/*
 * Runs one of several small actions chosen by the integer functionId given at construction,
 * casting the bound receiver to the type that action needs. Most branches act on a
 * LauncherViewModel or a LauncherActivity: reloading data, resetting state flows, opening the
 * unlock web route, copying a support code, or raising a dismiss flag. Other branches work on
 * views: enabling content capture, clearing focus, or reading focus bounds. Branch 12 runs a focus
 * invalidation transaction in three ordered passes over the properties, event and target node
 * sets, which share targetNodes and changedTargets, then clears the sets and checks that nothing
 * was added meanwhile. invoke returns Unit except in branches 9 and 11 and the early null returns
 * of branch 12.
 */
package app.launcher;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.os.Build;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import android.widget.Toast;

import com.lormelin.hub.LauncherActivity;

import androidx.compose.ui.focus.b_2;
import androidx.lifecycle.p0_2;
import app.collections.NodeStack;
import app.launcher2.ActionHandler;
import app.launcher2.AddonUpdateState;
import app.launcher2.ChangelogUiState;
import app.launcher2.GameDataResetUiState;
import app.launcher2.PatchUiState;
import capture.ContentCaptureSessionWrapper;
import collect.table.ObjectSet;
import compat.ImportanceCompat;
import compat.SessionCompat;
import diagnostics.Logger;
import focus.FocusEventNode;
import focus.FocusNodeRef;
import focus.FocusState;
import focus.FocusTargetNode;
import focus.FocusTransaction;
import focus.FocusTraversal;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import modifier.Node;
import node.DelegatingNode;
import platform.FocusableView;
import results.ResultUtils;
import text.RegexSearch;
import traversal.NodeUtils;

/**
 * Holds a receiver and an id so that one class can serve as many bound zero-argument functions;
 * the id decides what invoke does, not the name or signature passed to the superclass.
 */
public final class UnlockActionLambda extends FunctionReferenceImpl implements Function0 {
    /**
     * Selects the switch branch in invoke; any value other than 0 through 12 falls to the default
     * branch, which casts the receiver to b_2.
     */
    public final int functionId;

    /**
     * The first six arguments go straight to FunctionReferenceImpl, which keeps the receiver that
     * invoke reads; the caller must pass a receiver whose type matches the branch functionId
     * selects, or invoke fails with a ClassCastException.
     */
    public UnlockActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int functionId) {
        super(arity, receiver, owner, name, signature, flags);
        this.functionId = functionId;
    }

    /**
     * Casts the receiver for the selected branch, performs the action, and returns Unit unless the
     * branch returns its own value.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int id = this.functionId;
        // Inactive is the fallback focus state in branch 12 and the state the default branch
        // compares against.
        FocusState focusState = FocusState.Inactive;
        Object receiver = this.receiver;
        switch (id) {
            case 0:
                LauncherViewModel launcherViewModel = (LauncherViewModel) receiver;
                // Hands the whole action to the view model's refresh.
                launcherViewModel.refreshLauncher();
                break;
            case 1:
                LauncherViewModel launcherViewModel2 = (LauncherViewModel) receiver;
                MutableStateFlow mutableStateHolder = launcherViewModel2.changelogUiState;
                // Writes back ChangelogUiState.copy of the current value with false for both
                // boolean parameters; which fields the copy replaces is decided inside copy by its
                // last argument, so the current value is read first to give copy its starting
                // point.
                mutableStateHolder.setValue(ChangelogUiState.copy((ChangelogUiState) mutableStateHolder.getValue(), false, false, null, null, null, null, null, null, null, 271));
                break;
            case 2:
                ((LauncherViewModel) receiver).loadData();
                break;
            case 3:
                // Opens the unlock web route; the Throwable catch turns any failure, including one
                // from getUnlockUri, into a Result.Failure so that one check below handles every
                // error.
                LauncherActivity launcherActivity = (LauncherActivity) receiver;
                Object result = unit;
                try {
                    String openUri = launcherActivity.getViewModel().getUnlockUri();
                    // Set before the link is opened so the flag is already true while the browser
                    // launches; it goes back to false if opening fails.
                    launcherActivity.hasPendingDeepLink = true;
                    launcherActivity.openWebLink(openUri);
                    result = unit;
                } catch (Throwable error) {
                    result = new Result.Failure(error);
                }
                // exceptionOrNull yields null for the Unit success value and the caught error for
                // a Result.Failure.
                Throwable exceptionOrNull = ResultUtils.exceptionOrNull(result);
                if (exceptionOrNull != null) {
                    Log.e("AcmeAppsAccess", "Could not open the unlock web route", exceptionOrNull);
                    launcherActivity.hasPendingDeepLink = false;
                    MutableStateFlow mutableStateHolder2 = launcherActivity.getViewModel().unlockState;
                    // Only a LaunchingState is replaced with the error, so a state that has
                    // already moved on is not overwritten.
                    if (mutableStateHolder2.getValue() instanceof LaunchingState) {
                        mutableStateHolder2.setValue(new ErrorState("Android could not open the Linkvertise route in a web browser. Install or enable a browser, then try again."));
                    }
                }
                break;
            case 4:
                LauncherViewModel launcherViewModel3 = (LauncherViewModel) receiver;
                // Launches clearState on the main dispatcher in the scope that p0_2.h returns, and
                // only while the state is an UnlockState; in any other state the call does
                // nothing.
                if (launcherViewModel3.unlockState.getValue() instanceof UnlockState) {
                    BuildersKt.launch(p0_2.h(launcherViewModel3), Dispatchers.getMain(), CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>)
                            (scope, cont) -> ClearStateCoroutineKt.clearState(launcherViewModel3, cont));
                }
                break;
            case 5:
                LauncherViewModel launcherViewModel4 = (LauncherViewModel) receiver;
                // dismissFlag is raised only from ReadyState, so in any other state the request is
                // ignored.
                if (launcherViewModel4.unlockState.getValue() instanceof ReadyState) {
                    MutableStateFlow dismissFlag = launcherViewModel4.dismissFlag;
                    Boolean value2 = Boolean.TRUE;
                    // getClass() on the flow throws a NullPointerException if the field is null,
                    // before any value is written.
                    dismissFlag.getClass();
                    dismissFlag.setValue(value2);
                }
                break;
            case 6:
                LauncherActivity launcherActivity2 = (LauncherActivity) receiver;
                Object copyResult = unit;
                try {
                    // Builds a plain-text clip from the current support code; a failure anywhere
                    // in this block, for example getSystemService returning null and failing its
                    // getClass check, ends in the unavailable toast below instead of the success
                    // toast.
                    ClipData newPlainText = ClipData.newPlainText("Acme Apps support code", launcherActivity2.getViewModel().supportCodeState.current().code);
                    ClipDescription description = newPlainText.getDescription();
                    PersistableBundle persistableBundle = new PersistableBundle();
                    // Marks the clip as sensitive through the ClipDescription extras, which
                    // Android 13 and later use to hide the clipboard preview of the code.
                    persistableBundle.putBoolean("android.content.extra.IS_SENSITIVE", true);
                    description.setExtras(persistableBundle);
                    Object systemService = launcherActivity2.getSystemService("clipboard");
                    systemService.getClass();
                    ((ClipboardManager) systemService).setPrimaryClip(newPlainText);
                    // Duration 0 is Toast.LENGTH_SHORT; the message is translated for the current
                    // language.
                    Toast.makeText(launcherActivity2, LocaleState.translateFor("Support code copied", LocaleState.getLanguage()), 0).show();
                    copyResult = unit;
                } catch (Throwable error) {
                    copyResult = new Result.Failure(error);
                }
                // Any error in the block shows the unavailable toast; if the failure came from the
                // success toast, the clipboard already holds the clip.
                if (ResultUtils.exceptionOrNull(copyResult) != null) {
                    Toast.makeText(launcherActivity2, LocaleState.translateFor("Support code is unavailable", LocaleState.getLanguage()), 0).show();
                }
                break;
            case 7:
                ((LauncherViewModel) receiver).loadData();
                break;
            case 8:
                LauncherViewModel launcherViewModel5 = (LauncherViewModel) receiver;
                // Cancels the pending request and job first, then replaces each settings-related
                // state flow with a freshly constructed value.
                launcherViewModel5.pendingRequest.cancel(null);
                launcherViewModel5.pendingJob.cancel(null);
                MutableStateFlow mutableStateHolder3 = launcherViewModel5.settingsState;
                AddonUpdateState value3 = new AddonUpdateState(null, null, null, null, null, null, null, null, 0L, 0L, null, null, 2097151);
                mutableStateHolder3.getClass();
                mutableStateHolder3.setValue(value3);
                MutableStateFlow mutableStateHolder4 = launcherViewModel5.gameDataResetState;
                GameDataResetUiState value4 = new GameDataResetUiState(31, null, null);
                mutableStateHolder4.getClass();
                mutableStateHolder4.setValue(value4);
                MutableStateFlow mutableStateHolder5 = launcherViewModel5.actionHandlerState;
                ActionHandler value5 = new ActionHandler(false, null, null, false, 31);
                mutableStateHolder5.getClass();
                mutableStateHolder5.setValue(value5);
                MutableStateFlow mutableStateHolder6 = launcherViewModel5.patchUiState;
                // The patch state is reset only when no patch is in progress, so a running patch
                // keeps its state.
                if (!((PatchUiState) mutableStateHolder6.getValue()).inProgress) {
                    mutableStateHolder6.setValue(new PatchUiState(null, null, null, null, null, null, null, 65535));
                }
                break;
            case 9:
                View view = (View) receiver;
                // Content-capture importance can be set only from API 30; the value 1 is
                // View.IMPORTANT_FOR_CONTENT_CAPTURE_YES.
                if (Build.VERSION.SDK_INT >= 30) {
                    ImportanceCompat.setImportantForContentCapture(view, 1);
                }
                // Content capture sessions exist from API 29, so older devices, or a view with no
                // session, get null back instead of a wrapper.
                ContentCaptureSession contentCaptureSession = Build.VERSION.SDK_INT >= 29 ? SessionCompat.getContentCaptureSession(view) : null;
                return contentCaptureSession != null ? new ContentCaptureSessionWrapper(contentCaptureSession, view) : null;
            case 10:
                FocusableView focusableView = (FocusableView) receiver;
                // Clears focus only when the view or one of its descendants holds it, then returns
                // Unit.
                if (focusableView.isFocused() || focusableView.hasFocus()) {
                    focusableView.clearFocus();
                }
                return unit;
            case 11:
                // Returns whatever fetchFocusBounds yields rather than Unit.
                return ((FocusableView) receiver).fetchFocusBounds();
            case 12: {
                FocusTransaction transaction = (FocusTransaction) receiver;
                // The three passes must run in this order: the first fills targetNodes, the second
                // reads targetNodes and fills changedTargets, and the third reads both.
                ObjectSet eventNodes = transaction.eventNodes;
                ObjectSet changedTargets = transaction.changedTargets;
                ObjectSet targetNodes = transaction.targetNodes;
                ObjectSet propertiesNodes = transaction.propertiesNodes;

                // Collect the focus targets found in and below every invalidated properties node.
                Object[] propertyElements = propertiesNodes.elements;
                long[] propertyMetadata = propertiesNodes.metadata;
                // Each long holds the one-byte control bytes of one group of eight slots, and the
                // last group scanned is at length minus 2; a metadata array of length 1 gives -1
                // and skips the pass, while length 3 scans groups 0 and 1.
                int lastPropertyGroup = propertyMetadata.length - 2;
                if (lastPropertyGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = propertyMetadata[group];
                        // The masked value equals 0x8080808080808080, the signed constant on the
                        // right, only when every byte has its top bit set and its next bit clear;
                        // such a group has no occupied slot and is skipped whole.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Gives 8 for every group before the last and 7 for the last: when
                            // group equals lastPropertyGroup, ~0 is -1 and -1 >>> 31 is 1, so 8 -
                            // 1 = 7.
                            int slotCount = 8 - (~(group - lastPropertyGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A control byte below 0x80 marks an occupied slot.
                                if ((slots & 0xffL) < 128L) {
                                    // The element index is group times 8 plus slot, so slot 2 of
                                    // group 1 is element 10.
                                    Node propertiesNode = (Node) (FocusNodeRef) propertyElements[(group << 3) + slot];
                                    Node current = propertiesNode.node;
                                    // Detached properties nodes are skipped, and they are still
                                    // removed when the set is cleared below.
                                    if (current.isAttached) {
                                        // Walks the node's own delegate tree: a target is
                                        // collected, and a delegating node carrying kind bit 0x400
                                        // moves straight into its first matching delegate; when
                                        // several delegates match, they go onto pending and the
                                        // walk goes on from pending until pop yields null.
                                        NodeStack pending = null;
                                        while (current != null) {
                                            if (current instanceof FocusTargetNode) {
                                                targetNodes.add((FocusTargetNode) current);
                                            } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                                                Node delegate = ((DelegatingNode) current).delegate;
                                                int matches = 0;
                                                for (; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                        // For delegates A, B and C where only A and C carry
                                                        // bit 0x400, current becomes A; then C pushes A and
                                                        // C onto pending and clears current, so matches ends
                                                        // at 2 and the walk resumes from pending.
                                                        if (++matches == 1) {
                                                            current = delegate;
                                                        } else {
                                                            if (pending == null) {
                                                                pending = new NodeStack(new Node[16]);
                                                            }
                                                            if (current != null) {
                                                                pending.push(current);
                                                                current = null;
                                                            }
                                                            pending.push(delegate);
                                                        }
                                                    }
                                                }
                                                // With exactly one match the loop continues from
                                                // that delegate without touching pending; with none
                                                // or several it falls through to the pop.
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            current = NodeUtils.pop(pending);
                                        }
                                        // The second stage searches the descendants, stopping each
                                        // branch at its first node that carries the bit.
                                        Node root = propertiesNode.node;
                                        if (!root.isAttached) {
                                            Logger.error("visitChildren called on an unattached node");
                                            return null;
                                        }
                                        // When a branch's childKindSet lacks bit 0x400 its chain
                                        // is not walked and only its children are pushed, which
                                        // skips chains that hold no matching node.
                                        NodeStack branches = new NodeStack(new Node[16]);
                                        Node firstChild = root.child;
                                        // A root without a child has its children pushed through
                                        // pushChildren; otherwise the search starts from its first
                                        // child.
                                        if (firstChild == null) {
                                            NodeUtils.pushChildren(branches, root);
                                        } else {
                                            branches.push(firstChild);
                                        }
                                        while (branches.isNotEmpty()) {
                                            // Takes the most recently pushed node, so the search
                                            // goes depth-first.
                                            Node branch = (Node) branches.removeAt(branches.size - 1);
                                            if ((branch.childKindSet & 0x400) == 0) {
                                                NodeUtils.pushChildren(branches, branch);
                                                continue;
                                            }
                                            // Follows the child links to the first node with the
                                            // bit, collects targets from its delegate tree as
                                            // above, then breaks, so nodes further down that chain
                                            // are not visited from this branch.
                                            for (; branch != null; branch = branch.child) {
                                                if ((branch.kindSet & 0x400) != 0) {
                                                    NodeStack nested = null;
                                                    while (branch != null) {
                                                        if (branch instanceof FocusTargetNode) {
                                                            targetNodes.add((FocusTargetNode) branch);
                                                        } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                                            Node delegate = ((DelegatingNode) branch).delegate;
                                                            int matches = 0;
                                                            for (; delegate != null; delegate = delegate.child) {
                                                                if ((delegate.kindSet & 0x400) != 0) {
                                                                    if (++matches == 1) {
                                                                        branch = delegate;
                                                                    } else {
                                                                        if (nested == null) {
                                                                            nested = new NodeStack(new Node[16]);
                                                                        }
                                                                        if (branch != null) {
                                                                            nested.push(branch);
                                                                            branch = null;
                                                                        }
                                                                        nested.push(delegate);
                                                                    }
                                                                }
                                                            }
                                                            if (matches == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        branch = NodeUtils.pop(nested);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Shifting right by 8 brings the next slot's control byte into the
                                // low byte tested above.
                                slots >>= 8;
                            }
                            // Only the last group scans fewer than 8 slots, so this break ends the
                            // pass after that group.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastPropertyGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Cleared before the event pass; the final check expects it to be still empty
                // after onInvalidated runs.
                propertiesNodes.clear();

                // Update each invalidated event node from the focus targets it covers.
                Object[] eventElements = eventNodes.elements;
                long[] eventMetadata = eventNodes.metadata;
                int lastEventGroup = eventMetadata.length - 2;
                if (lastEventGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = eventMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Same group layout as the first pass: 8 slots per group, 7 in the
                            // last.
                            int slotCount = 8 - (~(group - lastEventGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    FocusEventNode eventNode = (FocusEventNode) eventElements[(group << 3) + slot];
                                    Node eventRoot = (Node) eventNode;
                                    Node current = eventRoot.node;
                                    // A detached event node is given Inactive at once, with no
                                    // walk.
                                    if (!current.isAttached) {
                                        eventNode.onFocusEvent(focusState);
                                    } else {
                                        // lastTarget holds the last target met, multipleTargets
                                        // becomes 1 once a second target is seen, and unchanged
                                        // drops to 0 when any target found here is in targetNodes.
                                        FocusTargetNode lastTarget = null;
                                        NodeStack pending = null;
                                        int unchanged = 1;
                                        int multipleTargets = 0;
                                        // Same delegate walk as the first pass, but targets update
                                        // the three trackers instead of being collected.
                                        while (current != null) {
                                            if (current instanceof FocusTargetNode) {
                                                FocusTargetNode foundTarget = (FocusTargetNode) current;
                                                if (lastTarget != null) {
                                                    multipleTargets = 1;
                                                }
                                                // A target gathered in the first pass is added to
                                                // changedTargets, and this event node then skips its
                                                // own onFocusEvent; the third pass dispatches events
                                                // for every attached target in changedTargets.
                                                if (targetNodes.contains(foundTarget)) {
                                                    changedTargets.add(foundTarget);
                                                    unchanged = 0;
                                                }
                                                lastTarget = foundTarget;
                                            } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                                                Node delegate = ((DelegatingNode) current).delegate;
                                                int matches = 0;
                                                for (; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                        if (++matches == 1) {
                                                            current = delegate;
                                                        } else {
                                                            if (pending == null) {
                                                                pending = new NodeStack(new Node[16]);
                                                            }
                                                            if (current != null) {
                                                                pending.push(current);
                                                                current = null;
                                                            }
                                                            pending.push(delegate);
                                                        }
                                                    }
                                                }
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            current = NodeUtils.pop(pending);
                                        }
                                        // Descendants are then searched with the same
                                        // stop-at-first-match rule, and any target found updates
                                        // the same three trackers.
                                        Node root = eventRoot.node;
                                        if (!root.isAttached) {
                                            Logger.error("visitChildren called on an unattached node");
                                            // Returns null from invoke, so the remaining passes,
                                            // the clears and onInvalidated do not run.
                                            return null;
                                        }
                                        NodeStack branches = new NodeStack(new Node[16]);
                                        Node firstChild = root.child;
                                        if (firstChild == null) {
                                            NodeUtils.pushChildren(branches, root);
                                        } else {
                                            branches.push(firstChild);
                                        }
                                        while (branches.isNotEmpty()) {
                                            Node branch = (Node) branches.removeAt(branches.size - 1);
                                            if ((branch.childKindSet & 0x400) == 0) {
                                                NodeUtils.pushChildren(branches, branch);
                                                continue;
                                            }
                                            for (; branch != null; branch = branch.child) {
                                                if ((branch.kindSet & 0x400) != 0) {
                                                    NodeStack nested = null;
                                                    while (branch != null) {
                                                        if (branch instanceof FocusTargetNode) {
                                                            FocusTargetNode foundTarget = (FocusTargetNode) branch;
                                                            if (lastTarget != null) {
                                                                multipleTargets = 1;
                                                            }
                                                            if (targetNodes.contains(foundTarget)) {
                                                                changedTargets.add(foundTarget);
                                                                unchanged = 0;
                                                            }
                                                            lastTarget = foundTarget;
                                                        } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                                            Node delegate = ((DelegatingNode) branch).delegate;
                                                            int matches = 0;
                                                            for (; delegate != null; delegate = delegate.child) {
                                                                if ((delegate.kindSet & 0x400) != 0) {
                                                                    if (++matches == 1) {
                                                                        branch = delegate;
                                                                    } else {
                                                                        if (nested == null) {
                                                                            nested = new NodeStack(new Node[16]);
                                                                        }
                                                                        if (branch != null) {
                                                                            nested.push(branch);
                                                                            branch = null;
                                                                        }
                                                                        nested.push(delegate);
                                                                    }
                                                                }
                                                            }
                                                            if (matches == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        branch = NodeUtils.pop(nested);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                        // Only event nodes with no target from the first pass are
                                        // updated here: several targets combine through
                                        // computeFocusState, a single target gives its own state,
                                        // and no target gives Inactive.
                                        if (unchanged != 0) {
                                            eventNode.onFocusEvent(multipleTargets != 0 ? FocusTraversal.computeFocusState(eventNode) : lastTarget != null ? lastTarget.getFocusState() : focusState);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastEventGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Cleared before the target pass; the final check expects it to be still empty
                // afterwards.
                eventNodes.clear();

                // Refresh every attached target and dispatch events where its state changed.
                Object[] targetElements = targetNodes.elements;
                long[] targetMetadata = targetNodes.metadata;
                int lastTargetGroup = targetMetadata.length - 2;
                if (lastTargetGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = targetMetadata[group];
                        // Same group scan as before, now over targetNodes.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - lastTargetGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    FocusTargetNode targetNode = (FocusTargetNode) targetElements[(group << 3) + slot];
                                    // Detached targets are skipped and are still removed when the
                                    // set is cleared below.
                                    if (targetNode.isAttached) {
                                        // Read before invalidateFocus so a change it causes can be
                                        // detected; events go out when the state differs or when
                                        // the event pass added the target to changedTargets.
                                        FocusState previousState = targetNode.getFocusState();
                                        targetNode.invalidateFocus();
                                        if (previousState != targetNode.getFocusState() || changedTargets.contains(targetNode)) {
                                            FocusTraversal.dispatchFocusEvents(targetNode);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastTargetGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Both sets are emptied before onInvalidated, so anything the callback adds is
                // caught by the checks below.
                targetNodes.clear();
                changedTargets.clear();
                // Runs the transaction's callback only after all three passes have finished.
                transaction.onInvalidated.invoke();
                // Anything left in a set at this point was added after its pass or during
                // onInvalidated; fail reports it, and throw null raises a NullPointerException if
                // fail returns.
                if (!propertiesNodes.isEmpty()) {
                    RegexSearch.fail("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!eventNodes.isEmpty()) {
                    RegexSearch.fail("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!targetNodes.isEmpty()) {
                    RegexSearch.fail("Unprocessed FocusTarget nodes");
                    throw null;
                }
                break;
            }
            default:
                // Calls the receiver's c only when the focus state of its f is Inactive; otherwise
                // the branch does nothing.
                b_2 focusRequestNode = (b_2) receiver;
                if (focusRequestNode.f.getFocusState() == focusState) {
                    focusRequestNode.c.invoke();
                }
                break;
        }
        return unit;
    }
}
