// Stand-in for androidx.lifecycle.Lifecycle together with its LifecycleRegistry: the state of one owner and its observers.
package androidx.lifecycle;

import java.util.ArrayList;

public class Lifecycle implements w_2 {
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY;

        public State getTargetState() {
            switch (this) {
                case ON_CREATE:
                case ON_STOP:
                    return State.CREATED;
                case ON_START:
                case ON_PAUSE:
                    return State.STARTED;
                case ON_RESUME:
                    return State.RESUMED;
                default:
                    return State.DESTROYED;
            }
        }

        // The event that brings an owner up into state.
        public static Event upTo(State state) {
            return state == State.CREATED ? ON_CREATE : state == State.STARTED ? ON_START : ON_RESUME;
        }

        // The event that takes an owner down out of state.
        public static Event downFrom(State state) {
            return state == State.CREATED ? ON_DESTROY : state == State.STARTED ? ON_STOP : ON_PAUSE;
        }
    }

    private final LifecycleOwner owner;
    private State state = State.INITIALIZED;
    private final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();
    // The owner's lifecycleScope, made on first use (p0_2.f).
    private p_2 coroutineScope;

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public State getCurrentState() {
        return state;
    }

    // A new observer first receives the events that bring it up to the current state.
    public void addObserver(LifecycleEventObserver observer) {
        observers.add(observer);
        for (State s : new State[] {State.CREATED, State.STARTED, State.RESUMED}) {
            if (!state.isAtLeast(s) || !observers.contains(observer)) break;
            observer.onStateChanged(owner, Event.upTo(s));
        }
    }

    public void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        // Observers may remove themselves (or others) while the event is dispatched.
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            if (observers.contains(observer)) observer.onStateChanged(owner, event);
        }
    }

    synchronized p_2 coroutineScope() {
        if (coroutineScope == null) coroutineScope = new p_2(this);
        return coroutineScope;
    }

    @Override
    public void repeatOnLifecycle(State state, Object block) {
        repeatOnLifecycle.start(this, state, block);
    }
}
