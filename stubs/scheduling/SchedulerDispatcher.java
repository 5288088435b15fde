// Stand-in for the type of kotlinx Dispatchers.Default under a readable name (q5.e_2 is the value).
package scheduling;

public interface SchedulerDispatcher {
}
