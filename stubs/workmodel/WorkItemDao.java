// Stand-in for WorkManager internals: compile-only members.
package workmodel;

import java.util.ArrayList;

public class WorkItemDao {
    /**
     * Gives null; WorkManager's DAO returns a list.
     */
    public ArrayList<WorkItem> getEligibleForScheduling(int limit) { return null; }
    public ArrayList<WorkItem> getAllEligibleForScheduling() { return null; }
    public void markScheduled(long time, String id) {}
}
