package app.setup;

/**
 * A setup step that a screen action drives: prepare then start it, or cancel it.
 */
public interface InstallService {
    void prepare();

    void start();

    void cancel();
}
