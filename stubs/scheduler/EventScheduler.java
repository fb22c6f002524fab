// Stand-in for Google datatransport internals: compile-only members.
package scheduler;

import backends.TransportBackend;
import java.util.Map;
import java.util.logging.Logger;
import sync.Guard;

public class EventScheduler {
    public static Logger LOGGER;
    public Map<String, TransportBackend> backendRegistry;
    public Guard guard;
}
