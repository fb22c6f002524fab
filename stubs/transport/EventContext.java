// Stand-in for datatransport's TransportContext (library internal).
package transport;

import builders.ContextBuilder;
import levels.Priority;

public class EventContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    /**
     * Takes nulls unchecked; the library rejects null backend names.
     */
    public EventContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static ContextBuilder builder() {
        return new ContextBuilder();
    }
}
