// Stand-in for the Galdelia/Tenjin-style attribution SDK internals: compile-only members, no network.
package keys;

public class EventUtils {
    public static String valueKey(String event) { return null; }
    public static String intValueKey(int value, String event) { return null; }
    public static String transactionKey() { return null; }
    public static String transactionDataKey() { return null; }
    public static String adImpressionKey(String data, String sessionId) { return null; }
}
