// Stand-in for WorkManager internals: compile-only members.
package workcore;

public class WorkConfig {
    public int maxSchedulerLimit;
}
