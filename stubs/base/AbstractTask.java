// Stand-in for WorkManager internals: compile-only members.
package base;

public abstract class AbstractTask {}
