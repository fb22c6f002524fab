// Stand-in for a library callback holder (compile only).
package shared;

public class CallbackHolder {
    public Object target;
}
