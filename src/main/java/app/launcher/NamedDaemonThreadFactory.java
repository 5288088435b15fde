/*
 * Thread factory whose variant fixes the name given to every thread it makes. Variants 0, 1 and 2
 * each have their own name, and any other value falls to the download-cancellation name.
 */
package app.launcher;

import java.util.concurrent.ThreadFactory;

public final class NamedDaemonThreadFactory implements ThreadFactory {

    public final int variant;


    public NamedDaemonThreadFactory(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (variant) {
            // Each branch marks its thread as daemon, so these threads never keep the JVM running
            // on their own once all non-daemon threads have ended.
            case 0 : {
                Thread thread = new Thread((Runnable)r, "RootCommandReader");
                thread.setDaemon(true);
                return thread;
            }
            case 1 : {
                Thread thread = new Thread((Runnable)r, "root-crash-reader");
                thread.setDaemon(true);
                return thread;
            }
            case 2 : {
                Thread thread = new Thread(r, "launcher-access-request");
                thread.setDaemon(true);
                return thread;
            }
            default : {
                Thread thread = new Thread(r, "download-cancellation");
                thread.setDaemon(true);
                return thread;
            }
        }
    }
}
