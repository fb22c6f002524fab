// Stand-in for Firebase's DataSnapshot: a copy of the stored value at one path; child() walks into it.
package snapshot;

import dbcore.DatabaseRoot;
import node.IndexedNode;

public class DataSnapshot {
    public final String key;
    public final Object value;
    public final Object indexedNode = new IndexedNode(this);

    public DataSnapshot(String key, Object value) { this.key = key; this.value = value; }

    public DataSnapshot child(String path) { return new DataSnapshot(path.substring(path.lastIndexOf('/') + 1), DatabaseRoot.at(value, path)); }

    public Object getValue() { return value; }
    public String getKey() { return key; }
}
