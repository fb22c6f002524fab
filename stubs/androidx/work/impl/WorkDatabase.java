// Stand-in for WorkManager internals: compile-only members.
package androidx.work.impl;

import workmodel.WorkItemDao;

public class WorkDatabase {
    public WorkItemDao t() { return null; }
    public void c() {}
    public void m() {}
    public void j() {}
}
