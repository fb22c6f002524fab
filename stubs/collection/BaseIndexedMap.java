// Stand-in for androidx SimpleArrayMap as FCM's data map: a plain string map.
package collection;

import java.util.HashMap;

public class BaseIndexedMap extends HashMap<String, String> {}
