// Stand-in for the getNextMatch lambda of kotlin.text split(delimiters): the first delimiter found at or after an index.
package i5;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class s_2 implements Function2 {
    private final List delimiters;
    private final boolean ignoreCase;

    public s_2(List delimiters, int kind, byte ignoreCase) {
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase != 0;
    }

    // Returns kotlin.Pair(index, delimiter length) of the earliest match, or null.
    @Override
    public Object invoke(Object input, Object from) {
        CharSequence text = (CharSequence) input;
        for (int i = Math.max((Integer) from, 0); i <= text.length(); i++) {
            for (Object d : delimiters) {
                String delimiter = (String) d;
                if (kotlin.text.StringsKt.regionMatches(text, i, delimiter, 0, delimiter.length(), ignoreCase)) {
                    return new kotlin.Pair(i, delimiter.length());
                }
            }
        }
        return null;
    }
}
