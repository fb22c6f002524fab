// Stand-in for Google datatransport internals: compile-only members.
package schedulecallbacks;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
