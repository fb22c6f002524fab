// Stand-in for the Galdelia/Tenjin-style attribution SDK internals: compile-only members, no network.
package tracking.event;

public class CallbackRequest {}
