// Stand-in for Firebase's component registry: its only component is the stand-in token service.
package core;

import token.TokenServiceImpl;

public class ComponentRegistry {
    private static final ComponentRegistry INSTANCE = new ComponentRegistry();

    public static ComponentRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Ignores type; always the token service.
     */
    public Object get(Class<?> type) {
        return TokenServiceImpl.instance;
    }
}
