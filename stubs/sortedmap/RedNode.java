// Stand-in for Firebase immutable sorted-map (red-black tree) internals: compile-only members.
package sortedmap;

public class RedNode extends ValueNode {
    public RedNode(Object key, Object value, TreeNode left, TreeNode right) {}
}
