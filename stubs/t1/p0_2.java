// Stand-in for Compose's text input session holder: e is the session (service a, pending request b).
package t1;

import java.util.concurrent.atomic.AtomicReference;

public final class p0_2 {
    public final Session e = new Session();

    public static final class Session {
        public final Service a = new Service();
        public final AtomicReference<Object> b = new AtomicReference<>();
    }

    public static final class Service {
        // Starts input; the stand-in's fields are plain EditTexts with their own input.
        public void a() {
        }
    }
}
