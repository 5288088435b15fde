// Stand-in for a match's group values under a readable name.
package text;

public final class MatchGroups extends java.util.ArrayList<String> {
}
