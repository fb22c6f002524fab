// Stand-in for Custom Tabs / Mobile Ads browser internals: compile-only members.
package tabs;

public class TabIntentBuilder {
    public TabIntentBuilder(TabSession session) {}

    public TabIntent build() { return null; }
}
