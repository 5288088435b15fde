// Stand-in for the groupValues list of kotlin.text.MatcherMatchResult under a renamed name.
package i5;

import java.util.regex.Matcher;

public final class e_2 extends n4.a_2 {
    private final Matcher matcher;

    public e_2(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public int a() {
        return matcher.groupCount() + 1;
    }

    @Override
    public Object get(int index) {
        String group = matcher.group(index);
        return group != null ? group : "";
    }
}
