// Stand-in for the Galdelia/Tenjin-style attribution SDK internals: compile-only members, no network.
package startup;

public class TenjinHelper {
    public Object context;
}
