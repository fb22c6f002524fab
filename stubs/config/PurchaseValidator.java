// Stand-in for the Galdelia/Tenjin-style attribution SDK internals: compile-only members, no network.
package config;

import java.util.Set;

public class PurchaseValidator {
    public static Set allowedValues;
}
