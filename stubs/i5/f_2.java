// Stand-in for kotlin.text.MatcherMatchResult under a renamed name.
package i5;

import java.util.List;
import java.util.regex.Matcher;

public final class f_2 {
    public final Matcher a;

    public f_2(Matcher matcher) {
        this.a = matcher;
    }

    // groupValues: group 0 (the whole match) then each group, "" for a group that took no part.
    public List a() {
        return new e_2(a);
    }
}
