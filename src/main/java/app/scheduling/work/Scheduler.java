/*
 * Contract for a scheduler: an enabled flag, cancelling by id, and scheduling a batch of items.
 */
package app.scheduling.work;

import workmodel.WorkItem;

public interface Scheduler {
    boolean isEnabled();

    void cancel(String id);

    void schedule(WorkItem... workItems);
}
