// Stand-in for a Gson object constructor for collection and map types, chosen by kind (compile only).
package support;

public class ResultCallback implements construct.ObjectFactory {
    public ResultCallback(int k) {}
}
