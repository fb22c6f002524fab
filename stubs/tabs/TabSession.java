// Stand-in for Custom Tabs / Mobile Ads browser internals: compile-only members.
package tabs;

public class TabSession {}
