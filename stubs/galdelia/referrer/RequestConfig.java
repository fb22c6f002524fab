// Stand-in for the Galdelia/Tenjin-style attribution SDK internals: on the sign-in path; does nothing, reaches no host.
package galdelia.referrer;

import java.util.HashMap;
import java.util.Map;

public class RequestConfig {
    public int retryCount;
    public String[] includeKeys, excludeKeys;

    public Map applyTo(HashMap params) { return params; }
}
