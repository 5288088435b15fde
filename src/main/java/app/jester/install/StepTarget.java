package app.jester.install;

/** A receiver whose single no-argument step an {@link InstallStepTask} runs (actions 0 and 1). */
public interface StepTarget {
    void execute();
}
