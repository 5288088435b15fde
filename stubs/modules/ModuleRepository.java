// Stand-in for a Compose foundation node that launches two concurrent scroll jobs (receiver type only).
package modules;

public final class ModuleRepository {
}
