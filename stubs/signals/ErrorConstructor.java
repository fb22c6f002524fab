// Stand-in for Gson internals (compile only).
package signals;

public class ErrorConstructor implements construct.ObjectFactory {
    public String message;
}
