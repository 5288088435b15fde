// Stand-in for a Compose platform collector target.
package t1;

public final class s1_2 {
}
