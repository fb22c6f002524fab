// Stand-in for Firebase Database's IndexedNode: wraps the snapshot whose value it holds.
package node;

import snapshot.DataSnapshot;

public class IndexedNode {
    public final DataSnapshot node;

    public IndexedNode(DataSnapshot node) { this.node = node; }
}
