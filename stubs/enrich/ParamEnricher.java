// Stand-in for the Galdelia/Tenjin-style attribution SDK internals: compile-only members, no network.
package enrich;

import java.util.HashMap;
import java.util.Map;

public abstract class ParamEnricher {
    public abstract Map enrich(HashMap params);
}
