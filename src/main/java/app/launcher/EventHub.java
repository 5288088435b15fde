package app.launcher;

public abstract class EventHub {
    /**
     * Static, so every caller in the process shares this one instance.
     */
    public static final m5.q_2 events = m5.r_2.a(1, 5, null);

}
