// Stand-in for Firebase immutable sorted-map (red-black tree) internals: compile-only members.
package sortedmap;

public abstract class ValueNode implements TreeNode {
    public void setLeft(TreeNode left) {}
}
