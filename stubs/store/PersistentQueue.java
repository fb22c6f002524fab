// Stand-in for the Galdelia/Tenjin-style attribution SDK internals: compile-only members, no network.
package store;

public class PersistentQueue {
    public Object queue, prefs, separator, key;
}
