// Stand-in for kotlin.text.Charsets under a readable name.
package strings;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset UTF_8 = i5.a_2.a;

    private Charsets() {
    }
}
