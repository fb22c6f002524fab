// Stand-in for datatransport's TransportContext builder (library internal).
package builders;

import levels.Priority;
import transport.EventContext;

public class ContextBuilder {
    public Priority priority;
    public byte[] extras;
    private String backendName;

    public void setBackendName(String backendName) {
        this.backendName = backendName;
    }

    /**
     * Missing backendName or priority passes, unlike datatransport.
     */
    public EventContext build() {
        return new EventContext(backendName, extras, priority);
    }
}
