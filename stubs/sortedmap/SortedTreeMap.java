// Stand-in for Firebase immutable sorted-map (red-black tree) internals: compile-only members.
package sortedmap;

import java.util.Comparator;

public class SortedTreeMap {
    public SortedTreeMap(TreeNode root, Comparator comparator) {}
}
