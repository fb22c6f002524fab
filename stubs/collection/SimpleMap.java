// Stand-in for androidx.collection's SimpleArrayMap (library internal).
package collection;

import java.util.HashMap;

public class SimpleMap extends HashMap {
}
