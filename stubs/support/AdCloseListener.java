// Stand-in for a Gson object constructor for collection and map types, chosen by kind (compile only).
package support;

public class AdCloseListener implements construct.ObjectFactory {
    public AdCloseListener(int k) {}
}
