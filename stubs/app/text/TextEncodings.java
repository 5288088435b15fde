// Stand-in for kotlin.text.Charsets under a readable name.
package app.text;

import java.nio.charset.Charset;

public final class TextEncodings {
    public static final Charset DEFAULT_CHARSET = i5.a_2.a;

    private TextEncodings() {
    }
}
