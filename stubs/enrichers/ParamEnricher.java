// Stand-in for the Galdelia/Tenjin-style attribution SDK internals: compile-only members, no network.
package enrichers;

import java.util.HashMap;

public interface ParamEnricher {
    void enrich(HashMap params);
}
