// Stand-in for Firebase components / datatransport internals (compile only).
package pair;

public class ValuePair {
    public Object first, second;
}
