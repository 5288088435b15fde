/*
 * Holds 28 unrelated coroutine bodies in one suspend-lambda class, and `blockIndex` picks which
 * body runs. `create` builds a fresh copy bound to a new continuation. `invoke` builds that copy
 * and starts it at its first step. `invokeSuspend` is a state machine: `label` records where to
 * continue after each suspension. `receiver` and `argument` carry each body's inputs. A copy must
 * be started through `invoke`/`create` before any resume, because an unknown `label` makes every
 * body throw `IllegalStateException`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package androidx.lifecycle

import android.net.Uri
import android.view.View
import app.setup.w1_2
import com.lormelin.hub.root.R
import h0.l1_2
import h0.r1_2
import h0.v1_2
import installer.InstallSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import app.launcher.ActionAdapter
import app.launcher.LauncherViewModel
import app.launcher.PollOutcome
import app.launcher.TimedKey
import p.o1_2
import screens.InstallPhase
import app.launcher2.InstallUiState
import app.launcher2.CancelReason
import app.launcher2.LauncherUpdateState
import app.launcher3.LauncherRelease
import app.launcher2.UpdateAnimations
import t1.p1
import t1.s1_2
import t1.x1_2
import t1.z2_2

/**
 * Suspend lambda shared by several coroutine blocks; [blockIndex] selects the block that runs.
 */
class e0_2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point inside the selected body. 0 means not yet started. Each body stores the next
     * value just before a suspending call, so that a later `invokeSuspend` continues from there.
     * Any value a body does not expect throws `IllegalStateException`.
     */
    @JvmField
    var label = 0

    /**
     * Fixed at construction and copied by `create`. Values 0 through 26 select their own branch in
     * `invokeSuspend`; every other value runs the final `else` branch.
     */
    @JvmField
    val blockIndex: Int

    /**
     * First input of the body, read as a scope, view model, flow, node or callback depending on
     * `blockIndex`. Some bodies write the same value back before suspending, so it still holds on
     * resume.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Captured input that never changes after construction; each body casts it to the type it
     * needs.
     */
    @JvmField
    val argument: Any?

    constructor(argument: Any?, completion: Continuation<*>?, blockIndex: Int) : super(2, completion as Continuation<Any?>?) {
        // This constructor leaves `receiver` null; `create` fills it afterwards with the value
        // passed to `invoke`.
        this.blockIndex = blockIndex
        this.argument = argument
    }

    /**
     * Used when the receiver is captured up front; `create` then copies it and ignores the
     * invocation value.
     */
    constructor(receiver: Any?, argument: Any?, completion: Continuation<*>?, blockIndex: Int) : super(2, completion as Continuation<Any?>?) {
        this.blockIndex = blockIndex
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * For indices 0, 1, 2, 4, 12–18 and 23, the value given to `invoke` becomes the new copy's
     * `receiver`. For the other indices the captured `receiver` is reused and `value` is dropped.
     * For example, index 5 invoked with any first parameter still works on the view model captured
     * at construction.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (blockIndex) {
        0 -> e0_2(argument, completion, 0).also { it.receiver = value }
        1 -> e0_2(argument, completion, 1).also { it.receiver = value }
        2 -> e0_2(argument, completion, 2).also { it.receiver = value }
        3 -> e0_2(receiver, argument, completion, 3)
        4 -> e0_2(argument, completion, 4).also { it.receiver = value }
        5 -> e0_2(receiver, argument, completion, 5)
        6 -> e0_2(receiver, argument, completion, 6)
        7 -> e0_2(receiver, argument, completion, 7)
        8 -> e0_2(receiver, argument, completion, 8)
        9 -> e0_2(receiver, argument, completion, 9)
        10 -> e0_2(receiver, argument, completion, 10)
        11 -> e0_2(receiver, argument, completion, 11)
        12 -> e0_2(argument, completion, 12).also { it.receiver = value }
        13 -> e0_2(argument, completion, 13).also { it.receiver = value }
        14 -> e0_2(argument, completion, 14).also { it.receiver = value }
        15 -> e0_2(argument, completion, 15).also { it.receiver = value }
        16 -> e0_2(argument, completion, 16).also { it.receiver = value }
        17 -> e0_2(argument, completion, 17).also { it.receiver = value }
        18 -> e0_2(argument, completion, 18).also { it.receiver = value }
        19 -> e0_2(receiver, argument, completion, 19)
        20 -> e0_2(receiver, argument, completion, 20)
        21 -> e0_2(receiver, argument, completion, 21)
        22 -> e0_2(receiver, argument, completion, 22)
        23 -> e0_2(argument, completion, 23).also { it.receiver = value }
        24 -> e0_2(receiver, argument, completion, 24)
        25 -> e0_2(receiver, argument, completion, 25)
        26 -> e0_2(receiver, argument, completion, 26)
        else -> e0_2(receiver, argument, completion, 27)
    }

    /**
     * Always runs a fresh copy from `label` 0 with a successful `Unit` result, so the original
     * instance is never advanced. For indices 0–26 other than 18, 20 and 26, the first step's
     * return value is passed on: either `Unit` or `COROUTINE_SUSPENDED`.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (blockIndex) {
        18, 20, 26 -> {
            (create(p1, p2 as Continuation<*>) as e0_2).invokeSuspend(Result.success(Unit))
            // Bodies 18, 20 and 26 never finish with a value: they either loop, suspend forever or
            // throw. So the caller is told the call suspended, whatever the first step returned.
            COROUTINE_SUSPENDED
        }
        in 0..26 -> (create(p1, p2 as Continuation<*>) as e0_2).invokeSuspend(Result.success(Unit))
        else -> {
            (create(p1, p2 as Continuation<*>) as e0_2).invokeSuspend(Result.success(Unit))
            // Indices above 26 run the final branch, which hands off and never returns normally;
            // the first step's result is dropped here too.
            COROUTINE_SUSPENDED
        }
    }

    /**
     * Selects the body by `blockIndex`, then the step by `label`. Every step begins with
     * `result.getOrThrow()`, so a failure or cancellation delivered on resume is rethrown at the
     * point where the body suspended.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (blockIndex) {
            // Runs the suspend function in `argument` with the scope in `receiver`, and passes
            // through its suspension or its completion.
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as CoroutineScope
                        val block = argument as Function2<Any?, Any?, Any?>
                        label = 1
                        // If the inner function suspends, the body suspends too. Its later resume
                        // at `label` 1 only checks the result and returns `Unit`.
                        if (block.invoke(scope, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Wraps `argument` into a gesture object and passes it to the pointer scope's `H0`
            // call together with this continuation.
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = receiver as m1.a0_2
                        val gesture = b0.n0_2(argument as Function1<Any?, Any?>, null, 0)
                        label = 1
                        if (pointerScope.H0(gesture, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Collects `owner.q.a` with a collector built from `owner`, the constant 2 and the
            // current scope. Completion is reported only when the body is resumed at `label` 1.
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as CoroutineScope
                        val owner = argument as c0.q_2
                        val flow = owner.q.a
                        val collector = b0.x0_2(owner, 2, scope)
                        label = 1
                        // The value returned by this call is not examined; the following line
                        // always reports suspension.
                        suspendingCall { flow.collect(collector) }
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Drives the animatable held by the `c0.w_2` receiver toward 0.0 using the `m.k_2`
            // spec in `argument`. The trailing 12 is passed as it stands.
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val animatable = (receiver as c0.w_2).c as m.d_2
                        val target = 0.0f
                        val spec = argument as m.k_2
                        label = 1
                        if (m.d_2.c(animatable, target, spec, null, this, 12) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Writes the current wall-clock time into the scope once per second. Because
            // `argument` never changes, a null argument ends the body at once. A non-null one
            // keeps it running until the coroutine is cancelled. For example, with a non-null
            // argument started at time T, the scope receives T, about T+1000, about T+2000, and so
            // on.
            4 -> {
                val scope = receiver as l1_2
                when (label) {
                    // Labels 0 and 1 share this path, so each resume after the one-second delay
                    // re-enters the loop from the top and checks `argument` again.
                    0, 1 -> {
                        result.getOrThrow()
                        // Publishes the current time every second while a key is set
                        do {
                            if ((argument as Long?) == null) return Unit
                            val currentTimeMillis = System.currentTimeMillis()
                            scope.setValue(currentTimeMillis)
                            receiver = scope
                            label = 1
                        } while (suspendingCall { delay(1000L) } !== COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Waits 20 seconds, then resets the install screen if the confirmation for this
            // session never arrived.
            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        if (suspendingCall { delay(20000L) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // Resuming here after the delay skips straight to the state check below.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val viewModel = receiver as LauncherViewModel
                val value = viewModel.launcherState.value
                // Falls back to the ready state when the confirmation for this release did not show up
                if (viewModel.launcherUpdating && (value as LauncherUpdateState).installing && value.targetVersionCode == (argument as LauncherRelease).versionCode) {
                    // The confirmation-related fields are cleared before the state is published,
                    // so observers of the new READY state no longer see a pending session.
                    viewModel.launcherUpdating = false
                    viewModel.pendingUpdateSession = null
                    viewModel.launcherJob = null
                    // Builds the new state from the current one with positional values: phase
                    // READY, a ready title and a retry hint. The final integer is passed as it
                    // stands.
                    viewModel.launcherState.value = LauncherUpdateState.copy(
                        value, false, false, false, false, false, CancelReason.READY, null, true, false, null,
                        null, "Update ready to install",
                        "Android is taking longer than expected. Tap Install update to open the confirmation again.",
                        0L, 0L, null, null, 498867
                    )
                }
                return Unit
            }
            // Forwards the `Uri` in `argument` to `handleUri`, and suspends if that call suspends.
            6 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val viewModel = receiver as LauncherViewModel
                        val uri = argument as Uri
                        label = 1
                        if (suspendingCall { viewModel.handleUri(uri) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Waits 20 seconds, clears `timeoutJob`, polls once for the install result, then
            // raises a timeout if the same key is still current.
            7 -> {
                // A resume at `label` 2 skips the wait and the poll and goes straight to the
                // timeout check below.
                if (label == 2) {
                    result.getOrThrow()
                } else {
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            label = 1
                            if (suspendingCall { delay(20000L) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> result.getOrThrow()
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    (receiver as LauncherViewModel).timeoutJob = null
                    val viewModel = receiver as LauncherViewModel
                    val timedKey = argument as TimedKey
                    // Set before the poll; a resume at this value would skip the wait and the poll
                    // and go straight to the timeout check.
                    label = 2
                    // Compares the stored time for the key with the expected one
                    if (viewModel.currentKey === timedKey && (viewModel.installUiState.value as InstallUiState).awaitingAndroid) {
                        val sessionManager = viewModel.sessionManager
                        val key = timedKey.key
                        val time = timedKey.durationMillis
                        val storedTime = sessionManager.storedTime(key)
                        // The stored time must match exactly, and only positive times can match.
                        // For example, a `time` of 0 gives FAILED or KEEP_WAITING even when the
                        // stored value is also 0.
                        val matches = time > 0L && storedTime != null && storedTime.toLong() == time
                        val keepWaiting = viewModel.keepWaiting
                        // Priority order: a match wins first. Otherwise `keepWaiting` decides
                        // between waiting on and failing.
                        val outcome = if (matches) PollOutcome.SUCCEEDED else if (!keepWaiting) PollOutcome.FAILED else PollOutcome.KEEP_WAITING
                        // Dispatches on ordinal 0 to `completeInstall`, ordinal 1 to nothing, and
                        // ordinal 2 to `failInstall`. Reordering the `PollOutcome` constants would
                        // change which branch runs.
                        when (outcome.ordinal) {
                            0 -> viewModel.completeInstall(timedKey)
                            1 -> {}
                            2 -> viewModel.failInstall(timedKey, false)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
                // Checked again after the poll, so the timeout handler runs only if the same key
                // instance is still current and the game install still waits for Android.
                if ((receiver as LauncherViewModel).currentKey === argument as TimedKey && ((receiver as LauncherViewModel).installUiState.value as InstallUiState).awaitingAndroid) {
                    (receiver as LauncherViewModel).onInstallTimeout(argument)
                }
                return Unit
            }
            // Collects the flow in `receiver` with a collector built from the `l1_2` in `argument`
            // and the constant 1.
            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = receiver as Flow<Any?>
                        val collector = j3.a_2(argument as l1_2, 1)
                        label = 1
                        if (suspendingCall { flow.collect(collector) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Waits 170 ms, sets the visibility state to false, waits another 90 ms, then calls
            // the `Function0` in `receiver`. The callback therefore runs about 260 ms (170 + 90)
            // after the start.
            9 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        if (suspendingCall { delay(170L) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    // Resuming after the second delay only has to run the callback.
                    2 -> {
                        result.getOrThrow()
                        (receiver as Function0<*>).invoke()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached after the first delay, either inline or through a resume at `label` 1.
                val visible = argument as h0.z0_2
                // This property is read here, but its value is not used by the code below.
                UpdateAnimations.dismiss
                visible.setValue(false)
                // Set before the second delay so that its resume lands in the `label` 2 branch,
                // which runs the callback.
                label = 2
                if (suspendingCall { delay(90L) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                (receiver as Function0<*>).invoke()
                return Unit
            }
            // Passes the `q.h_2` value in `argument` to the `a` call on `receiver`, with this
            // continuation.
            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val interactions = receiver as q.k_2
                        val interaction = argument as q.h_2
                        label = 1
                        if (interactions.a(interaction, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Same as the previous body, but `argument` is a `q.i_2`.
            11 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val interactions = receiver as q.k_2
                        val interaction = argument as q.i_2
                        label = 1
                        if (interactions.a(interaction, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Builds two handlers from the `n.r_2` target and a press scope, then runs `h0.s1_2`
            // inside `coroutineScope`. This step finishes only after every child coroutine
            // launched there has finished.
            12 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = receiver as m1.a0_2
                        val target = argument as n.r_2
                        // Set before the handlers are built, so a suspension inside
                        // `coroutineScope` resumes at `label` 1.
                        label = 1
                        val onPress = n.q_2(target, null)
                        val onTap = a1.w0_2(18, target)
                        o1_2.a
                        val pressScope = p.k0_2(pointerScope)
                        val outcome = suspendingCall {
                            coroutineScope(h0.s1_2(pointerScope, onPress, onTap, pressScope, null) as suspend CoroutineScope.() -> Any?)
                        }
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Wraps the `n.f_2` in `argument` into a gesture with mode constant 2, and passes it
            // with the pointer scope to `k1.c_2.n`.
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = receiver as m1.a0_2
                        val gesture = b0.n0_2(argument as n.f_2, null, 2)
                        label = 1
                        if (k1.c_2.n(pointerScope, gesture, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Emits the value in `receiver` to the `FlowCollector` in `argument`. The emit
            // completes only when the collector has processed the value.
            14 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val value = receiver
                        val collector = argument as FlowCollector<Any?>
                        label = 1
                        if (suspendingCall { collector.emit(value) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Wraps the `o.k_2` in `argument` into a handler (constant 20), then into a gesture
            // (constant 3), and passes it with the pointer scope to `k1.c_2.n`.
            15 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = receiver as m1.a0_2
                        val handler = a1.w0_2(20, argument as o.k_2)
                        label = 1
                        val outcome = k1.c_2.n(pointerScope, b0.n0_2(handler, null, 3), this)
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Sets up drag handling. One fresh `n1.c_2` tracker is shared by the start, end and
            // drag callbacks, so each run starts with its own tracker state. The cancel callback
            // and the should-start check come from the same state with selector 0 and 1.
            16 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = receiver as m1.a0_2
                        val tracker = n1.c_2()
                        val state = argument as p.w0_2
                        val onDragStart = b0.v0_2(state, 5, tracker)
                        val onDragEnd = n.m_2(tracker, 3, state)
                        val onDragCancel = p.a0_2(state, 0)
                        val shouldStart = p.a0_2(state, 1)
                        val onDrag = d0.y_2(tracker, 5, state)
                        // Bundles the callbacks with the state and pointer scope; the block below
                        // runs this bundle inside `coroutineScope`.
                        val block = p.z_2(state, pointerScope, onDragStart, onDragEnd, onDragCancel, shouldStart, onDrag, null)
                        label = 1
                        if (suspendingCall { coroutineScope(block as suspend CoroutineScope.() -> Any?) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Each frame, reads the popup's position on screen and refreshes the popup when that
            // position has changed, for as long as the scope stays active.
            17 -> {
                val context = context
                val popup = argument as q2.t_2

                // Re-reads the position on screen and refreshes the popup when it moved
                fun checkPosition() {
                    val location = popup.D
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.o.getLocationOnScreen(location)
                    if (oldX != location[0] || oldY != location[1]) {
                        popup.j()
                    }
                }

                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        scope = receiver as CoroutineScope
                    }
                    // After a frame resume, the position is checked before the loop tests the
                    // scope again, so the last frame before cancellation is still handled.
                    1 -> {
                        scope = receiver as CoroutineScope
                        result.getOrThrow()
                        checkPosition()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The loop ends normally only when the scope stops being active; each pass waits
                // for one frame through `v` with `q2.b_2.g`.
                while (scope.isActive) {
                    val onFrame = q2.b_2.g
                    // Saves the scope back before suspending, because the `label` 1 branch reads
                    // it from `receiver`.
                    receiver = scope
                    label = 1
                    // When the context contains an element under `t1.o1_2.d`, the body calls
                    // `a1.n0_2.n()` and ends with null instead of waiting for a frame.
                    if (context[t1.o1_2.d] != null) {
                        a1.n0_2.n()
                        return null
                    }
                    if (h0.d_2.D(context).v(onFrame, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    checkPosition()
                }
                return Unit
            }
            // Starts the input session and then stays suspended until cancelled. The suspension
            // type is `Nothing`, so a normal resume would reach the throw at the end.
            18 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val sessionScope = receiver as p1
                        val session = argument as t1.p0_2
                        // Saved before suspending; the cancellation handler receives the session
                        // scope directly.
                        receiver = sessionScope
                        label = 1
                        val outcome = suspendingCall {
                            suspendCancellableCoroutine<Nothing> { continuation ->
                                val inputSession = session.e
                                val service = inputSession.a
                                service.a()
                                val request = h2.d0_2(inputSession, service)
                                // The request is stored in `inputSession.b` before the coroutine
                                // parks. The cancellation handler built from the scope and session
                                // (selector 12) is registered afterwards.
                                inputSession.b.set(request)
                                continuation.invokeOnCancellation(n.m_2(sessionScope, 12, session) as (Throwable?) -> Unit)
                            }
                        }
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw KotlinNothingValueException()
            }
            // Waits until the recomposer's `r` flow produces an element that passes the `r1_2`
            // predicate. It then removes the view's composition-context tag.
            19 -> {
                val recomposer = receiver as v1_2
                val view = argument as View
                when (label) {
                    // `label` 1 does nothing here; its result is checked inside the `try` below,
                    // so a failure on resume also reaches the cleanup.
                    0 -> result.getOrThrow()
                    1 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (label == 0) {
                        // Set before the suspending `first`, so the `try` block's `else` branch
                        // handles the resume.
                        label = 1
                        val outcome = suspendingCall { recomposer.r.first(r1_2(2, null, 0) as suspend (Any?) -> Boolean) }
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        result.getOrThrow()
                    }
                } catch (e: Throwable) {
                    // The tag is cleared only while it still refers to this recomposer, so a
                    // recomposer attached later is left in place. The same check runs on failure
                    // and cancellation before the exception is rethrown.
                    if (z2_2.b(view) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                    throw e
                }
                if (z2_2.b(view) === recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return Unit
            }
            // Collects the flow in `receiver` through an `ActionAdapter` with mode 3. Collection
            // is expected never to complete, so a normal finish throws.
            20 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = receiver as Flow<Any?>
                        val collector = ActionAdapter(3, argument as s1_2)
                        label = 1
                        if (suspendingCall { flow.collect(collector) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw KotlinNothingValueException()
            }
            // Only when `node.p_3` is true is a requester looked up. The search through `a.a_2.o`
            // with key `u.f_2.s` runs only if `node.d.p_3` is also true. When that search finds
            // nothing, `u.g_2(node)` supplies the requester. With no requester the body returns
            // `Unit` without suspending.
            21 -> {
                val node = receiver as u.f_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        if (node.p_3) {
                            var requester: u.a_2? = null
                            if (node.d.p_3) {
                                requester = a.a_2.o(node, u.f_2.s) as u.a_2?
                                if (requester == null) {
                                    requester = u.g_2(node)
                                }
                            }
                            if (requester != null) {
                                val coordinates = a.a_2.F(node)
                                val request = argument as n.h_2
                                label = 1
                                // Passes the node's coordinates from `a.a_2.F` and the `n.h_2`
                                // request to the requester's `R` call; completion is reported on
                                // resume at `label` 1.
                                if (requester.R(coordinates, request, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Builds a handler from the `w1_2` in `argument` (constant 1), then runs an `f0_2`
            // block (index 9) with the pointer scope and `o1_2.a` inside `coroutineScope`.
            22 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = receiver as m1.a0_2
                        val handler = x.k_2(argument as w1_2, 1)
                        label = 1
                        val noPress = o1_2.a
                        val outcome = suspendingCall {
                            coroutineScope(f0_2(pointerScope, noPress, handler, null, 9) as suspend CoroutineScope.() -> Any?)
                        }
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Wraps the `y.a_2` in `argument` with `b0.j0_2`, and passes it with the pointer scope
            // to `k1.c_2.n`.
            23 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = receiver as m1.a0_2
                        val gesture = b0.j0_2(argument as y.a_2, null)
                        label = 1
                        if (k1.c_2.n(pointerScope, gesture, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Runs the animation on `host.e` with the negative of its `b` value. After that
            // completes, it sets the host's flag to false and runs the `Runnable`, so the callback
            // always comes after the animation.
            24 -> {
                val host = receiver as y1.d_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val animation = host.e
                        label = 1
                        val outcome = animation.b(0.0f - animation.b, this)
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // A resume after the animation falls through to the flag update and the
                    // callback.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                host.c.a.setValue(false)
                (argument as Runnable).run()
                return Unit
            }
            // Waits one frame, then reads the flow from the `z.c_2` receiver. A null flow ends the
            // body with `Unit`. Otherwise it collects through an `ActionAdapter` with mode 4, and
            // collection is not expected to finish.
            25 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val onFrame = z.a_2.f
                        label = 1
                        val context = context
                        if (h0.d_2.D(context).v(h0.v0_2(onFrame, 0), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    // A resume after the collection reaches this throw, since a finished
                    // collection is treated as impossible.
                    2 -> {
                        result.getOrThrow()
                        throw KotlinNothingValueException()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val flow = (receiver as z.c_2).i() ?: return Unit
                val collector = ActionAdapter(4, argument as z.o_2)
                label = 2
                suspendingCall { flow.collect(collector) }
                return COROUTINE_SUSPENDED
            }
            // Cancels and joins any previous job, then blinks the indicator until cancelled.
            26 -> {
                val indicator = argument as z.i_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A null receiver means there is no earlier job, and blinking starts at
                        // once. Otherwise `join` waits until the old job has fully ended, so two
                        // blink loops never write the indicator at the same time.
                        val job = receiver as Job?
                        if (job != null) {
                            label = 1
                            job.cancel(null)
                            if (suspendingCall { job.join() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    // Resume after the "on" half: the indicator is switched off, then the "off"
                    // delay starts. A failure here also leaves the indicator at 0.0.
                    2 -> {
                        try {
                            result.getOrThrow()
                            indicator.b.h(0.0f)
                            label = 3
                            if (suspendingCall { delay(500L) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (e: Throwable) {
                            indicator.b.h(0.0f)
                            throw e
                        }
                    }
                    // Resume after the "off" half: a failure resets the indicator. Otherwise the
                    // loop below switches it on again.
                    3 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            indicator.b.h(0.0f)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Blinks the indicator every 500 ms until cancelled
                try {
                    // Each pass shows 1.0 for 500 ms and then 0.0 for 500 ms, a one-second period.
                    // Each resume re-enters this loop through the `label` 2 or 3 branch.
                    do {
                        indicator.b.h(1.0f)
                        label = 2
                        // The `break` only leaves the loop so that the body can report
                        // `COROUTINE_SUSPENDED` below.
                        if (suspendingCall { delay(500L) } === COROUTINE_SUSPENDED) break
                        indicator.b.h(0.0f)
                        label = 3
                    } while (suspendingCall { delay(500L) } !== COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    // Any exception, including cancellation, sets the indicator to 0.0 before
                    // rethrowing, so a stopped blink always leaves the indicator off.
                    indicator.b.h(0.0f)
                    throw e
                }
            }
            else -> {
                // Passes the `z.p_2` source and the `f0_2` block to `x1_2.a` with this
                // continuation, and always reports suspension. A resume at `label` 1 throws,
                // because that call is not expected to complete normally.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = receiver as z.p_2
                        val block = argument as f0_2
                        label = 1
                        x1_2.a(source, block, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.getOrThrow()
                        throw KotlinNothingValueException()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }

    /**
     * Runs [block] with this lambda as its continuation and returns its value or [COROUTINE_SUSPENDED].
     */
    private fun suspendingCall(block: suspend () -> Any?): Any? =
        (block as Function1<Continuation<Any?>, Any?>).invoke(this)
}
