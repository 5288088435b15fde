// Stand-in for kotlin.text.Regex under a renamed name.
package i5;

import kotlin.jvm.functions.Function1;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class i_2 {
    public final Pattern a;

    public i_2(String pattern) {
        this.a = Pattern.compile(pattern);
    }

    // matchEntire(input): the match of the whole input, or null.
    public f_2 c(CharSequence input) {
        Matcher matcher = a.matcher(input);
        return matcher.matches() ? new f_2(matcher) : null;
    }

    // replace(input, transform): every match replaced by transform(match).toString().
    public String e(CharSequence input, Function1 transform) {
        StringBuilder out = new StringBuilder();
        int last = 0;
        int from = 0;
        while (from <= input.length()) {
            Matcher matcher = a.matcher(input);
            if (!matcher.find(from)) {
                break;
            }
            out.append(input, last, matcher.start());
            out.append(transform.invoke(new f_2(matcher)));
            last = matcher.end();
            // An empty match moves one character on so the search always advances.
            from = matcher.end() == matcher.start() ? matcher.end() + 1 : matcher.end();
        }
        out.append(input, last, input.length());
        return out.toString();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
