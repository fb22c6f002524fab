// Stand-in for Gson internals (compile only).
package creators;

import java.lang.reflect.Type;

public class TypedCreator implements construct.ObjectFactory {
    public TypedCreator(Type t, int k) {}
}
