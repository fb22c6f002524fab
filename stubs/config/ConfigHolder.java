// Stand-in for the Galdelia/Tenjin-style attribution SDK internals: on the sign-in path; does nothing, reaches no host.
package config;

import java.util.HashMap;
import java.util.Map;

public class ConfigHolder {
    public final Map values = new HashMap();

    public ConfigHolder(int kind) {}
}
