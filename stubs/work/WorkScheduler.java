// Stand-in for Google datatransport internals: compile-only members.
package work;

public class WorkScheduler {}
