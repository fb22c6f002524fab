// Stand-in for WorkManager internals: compile-only members.
package app.scheduling.work;

public class WorkManagerImpl {}
