// Stand-in for the Compose foundation request a scroll node hands to its two concurrent jobs (type only).
package foundation;

public interface ModuleCallback {
}
