// Stand-in for Firebase immutable sorted-map (red-black tree) internals: compile-only members.
package sortedmap;

public class BlackNode extends ValueNode {
    public BlackNode(Object key, Object value, TreeNode left, TreeNode right) {}
}
