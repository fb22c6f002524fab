// Stand-in for the Galdelia/Tenjin-style attribution SDK internals: compile-only members, no network.
package events;

public class PendingEvent {
    public String type, eventName, data, extraData;

    public PendingEvent(String event) {}
    public PendingEvent(String data, String extraData) {}
    public PendingEvent(String event, int value) {}
    public PendingEvent(String event, Object value) {}
}
