// Stand-in for Emoji2 / font-provider internals: compile-only members.
package trace;

public class TraceState {
    public static int level;
}
