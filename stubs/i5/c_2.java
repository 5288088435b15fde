// Stand-in for kotlin.text.DelimitedRangesSequence under a renamed name: the index ranges between the delimiter matches.
package i5;

import kotlin.jvm.functions.Function2;

public final class c_2 implements app.sequence.Sequence {
    public final CharSequence a;
    public final int b;
    // (input, fromIndex) -> kotlin.Pair(matchIndex, matchLength), or null when no delimiter follows.
    public final Function2 c;

    public c_2(CharSequence input, int startIndex, Function2 getNextMatch) {
        this.a = input;
        this.b = startIndex;
        this.c = getNextMatch;
    }

    @Override
    public java.util.Iterator iterator() {
        return new b_2(this);
    }
}
