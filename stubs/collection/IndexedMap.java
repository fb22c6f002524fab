// Stand-in for androidx ArrayMap as FCM's data map (see BaseIndexedMap).
package collection;

public class IndexedMap extends BaseIndexedMap {}
