// Stand-in for kotlin.io.CloseableKt.closeFinally under a readable name.
package app.io;

import java.io.Closeable;

public class Closeables {
    protected Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        d4.b_2.n(closeable, cause);
    }
}
