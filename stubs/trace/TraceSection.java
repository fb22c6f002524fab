// Stand-in for Emoji2 / font-provider internals: compile-only members.
package trace;

public class TraceSection {
    public static void begin(String name) {}
    public static void end() {}
}
