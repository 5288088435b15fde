// Stand-in for a Compose foundation Interaction: an interaction that starts (e.g. focus or hover enter).
package q;

public final class h_2 {
}
