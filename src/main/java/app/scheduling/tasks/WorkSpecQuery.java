/*
 * Supplies SharedStatement with the SQL text of one fixed delete or update statement, picked by
 * the queryKind set at construction; each ? is a parameter placeholder.
 */
package app.scheduling.tasks;

import statement.SharedStatement;

import database.Database;

public final class WorkSpecQuery extends SharedStatement {
    public final int queryKind;

    public WorkSpecQuery(Database database, int queryKind) {
        super(database);
        this.queryKind = queryKind;
    }

    @Override
    public final String createQuery() {
        // Kinds 0 to 2 act on QueueEvent, 3 to 5 on SystemIdInfo and WorkProgress, 6 to 12 on
        // workspec; any other value, negatives included, gets the default prune.
        switch (this.queryKind) {
            case 0:
                return "DELETE FROM `QueueEvent` WHERE `id` = ?";
            case 1:
                return "DELETE FROM QueueEvent";
            case 2:
                return "DELETE FROM QueueEvent WHERE date < ?";
            case 3:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 4:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 5:
                return "DELETE FROM WorkProgress";
            case 6:
                return "DELETE FROM workspec WHERE id=?";
            case 7:
                return "UPDATE workspec SET output=? WHERE id=?";
            case 8:
                return "UPDATE workspec SET period_start_time=? WHERE id=?";
            case 9:
                return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
            case 10:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 11:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            case 12:
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            default:
                // Deletes workspec rows in states 2, 3 or 5 only if no dependency row names them
                // as prerequisite of a work spec outside those states.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
        }
    }
}
