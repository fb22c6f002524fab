// Stand-in for Firebase immutable sorted-map (red-black tree) internals: compile-only members.
package sortedmap;

public class EmptyNode implements TreeNode {
    public static final EmptyNode INSTANCE = new EmptyNode();
}
