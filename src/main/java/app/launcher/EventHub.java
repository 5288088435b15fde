/*
 * Holds one app-wide event flow replaying the latest event, buffering five more, and suspending
 * emitters when full.
 */
package app.launcher;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class EventHub {
    public static final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(1, 5, BufferOverflow.SUSPEND);

}
