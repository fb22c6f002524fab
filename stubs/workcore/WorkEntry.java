// Stand-in for WorkManager internals: compile-only members.
package workcore;

import java.util.UUID;

public class WorkEntry {
    public UUID id;
}
