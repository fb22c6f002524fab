// Stand-in for Firebase immutable sorted-map (red-black tree) internals: compile-only members.
package sortedmap;

public class BinaryBase {
    public int length, bits;

    public BinaryBase(int size) {}
}
