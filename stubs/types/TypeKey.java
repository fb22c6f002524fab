// Stand-in for Gson internals (compile only).
package types;

import java.lang.reflect.Type;

public class TypeKey {
    public Type type;
    public Class<?> rawType;
}
