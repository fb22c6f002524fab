/*
 * Hands work items eligible for scheduling to a list of schedulers, after marking a limited batch
 * of them as scheduled in the database. Reads and marks happen between db.c() and db.j(), and
 * scheduler calls happen only after that block closes. Schedulers reporting enabled receive the
 * limited batch, and schedulers reporting not enabled receive every eligible item.
 */
package app.scheduling.work;

import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

import workcore.LogTags;
import workcore.WorkConfig;

import workmodel.WorkItem;
import workmodel.WorkItemDao;

public abstract class Schedulers {

    public static final String TAG = LogTags.tag("Schedulers");

    public static void scheduleEligibleWork(WorkConfig configuration, WorkDatabase db, List schedulers) {
        // A null or empty scheduler list returns before the database is touched.
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }

        WorkItemDao dao = db.t();
        db.c();
        ArrayList<WorkItem> eligible;
        ArrayList<WorkItem> allEligible;
        try {
            int maxSchedulerLimit = configuration.maxSchedulerLimit;
            // API level 23 only gets half of the limit
            if (android.os.Build.VERSION.SDK_INT == 23) {
                // Integer division rounds down, so a limit of 21 becomes 10.
                maxSchedulerLimit = maxSchedulerLimit / 2;
            }
            eligible = dao.getEligibleForScheduling(maxSchedulerLimit);
            allEligible = dao.getAllEligibleForScheduling();
            long now = System.currentTimeMillis();
            int len = eligible.size();
            for (int i = 0; i < len; i++) {
                WorkItem item = eligible.get(i);
                // Only the limited batch is marked, all with the same timestamp read once before
                // the loop.
                dao.markScheduled(now, item.id);
            }
            db.m();
        } finally {
            // db.j() runs in finally, so it follows db.c() even if a query throws; db.m() is
            // reached only when every read and mark succeeds.
            db.j();
        }

        if (eligible.size() > 0) {
            WorkItem[] eligibleArray = eligible.toArray(new WorkItem[eligible.size()]);
            for (Scheduler scheduler : (List<Scheduler>) schedulers) {
                if (scheduler.isEnabled()) {
                    scheduler.schedule(eligibleArray);
                }
            }
        }

        if (allEligible.size() > 0) {
            WorkItem[] allEligibleArray = allEligible.toArray(new WorkItem[allEligible.size()]);
            for (Scheduler scheduler : (List<Scheduler>) schedulers) {
                // Schedulers whose isEnabled is false get the full, unlimited list instead of the
                // batch.
                if (!scheduler.isEnabled()) {
                    scheduler.schedule(allEligibleArray);
                }
            }
        }
    }
}
