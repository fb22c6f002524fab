// Stand-in for datatransport's persisted event (library internal).
package eventstore;

import ads.client.AdRequestData;
import transport.EventContext;

public class PersistedEvent {
    public final long id;
    public final EventContext context;
    public final AdRequestData event;

    public PersistedEvent(long id, EventContext context, AdRequestData event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
