// Stand-in for Google datatransport internals: compile-only members.
package backendimpl;

import backends.TransportBackend;
import transport.EventRecord;

public class EventBackend implements TransportBackend {
    public EventRecord decorate(EventRecord event) { return null; }
}
