// Stand-in for kotlin.text.Regex under a readable name: whole-input matching.
package text;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LaunchTrigger {
    private final Pattern pattern;

    public LaunchTrigger(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    // matchEntire: the match of the whole input, or null.
    public RegexMatch match(CharSequence input) {
        Matcher matcher = pattern.matcher(input);
        if (!matcher.matches()) return null;
        MatchGroups groups = new MatchGroups();
        for (int i = 0; i <= matcher.groupCount(); i++) groups.add(matcher.group(i) == null ? "" : matcher.group(i));
        return () -> groups;
    }

    public boolean matches(CharSequence input) {
        return pattern.matcher(input).matches();
    }
}
