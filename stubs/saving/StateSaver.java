// Stand-in for Compose's runtime-saveable Saver (how a remembered value is saved and restored).
package saving;

public interface StateSaver {
}
