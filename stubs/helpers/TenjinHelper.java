// Stand-in for the Galdelia/Tenjin-style attribution SDK internals: compile-only members, no network.
package helpers;

public class TenjinHelper {
    public void process() {}

    public void b() {}
}
