// Stand-in for WorkManager internals: compile-only members.
package workmodel;

public class WorkItem {
    public String id;
}
