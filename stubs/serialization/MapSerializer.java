// Stand-in for the Galdelia/Tenjin-style attribution SDK internals: compile-only members, no network.
package serialization;

import java.util.Map;

public class MapSerializer {
    public String serialize(Map map) { return null; }
}
