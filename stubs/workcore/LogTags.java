// Stand-in for WorkManager internals: compile-only members.
package workcore;

public class LogTags {
    /**
     * Returns the name unchanged in this stub; WorkManager adds a prefix.
     */
    public static String tag(String name) { return name; }
}
