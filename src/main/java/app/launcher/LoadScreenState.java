/*
 * Wraps the start screen's load phase as a value whose equality, hash and text come only from that
 * phase, so equal phases give equal states.
 */
package app.launcher;

/**
 * Target state of the start screen's animated content.
 */
public final class LoadScreenState {
    public final LoadPhase phase;

    public LoadScreenState(LoadPhase phase) {
        this.phase = phase;
    }

    public final LoadPhase getPhase() {
        return phase;
    }

    @Override
    public boolean equals(Object other) {
        // Enum constants are single instances, so == on phases acts as equals, and null or any
        // other type gives false.
        return other instanceof LoadScreenState && ((LoadScreenState) other).phase == phase;
    }

    @Override
    public int hashCode() {
        return phase.hashCode();
    }

    @Override
    public String toString() {
        return "LoadScreenState(phase=" + phase + ")";
    }
}
