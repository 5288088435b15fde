// Stand-in for kotlin.text.MatchResult under a readable name.
package text;

public interface RegexMatch {
    // The whole match, then each group ("" for a group that took no part).
    java.util.List<String> groupValues();
}
