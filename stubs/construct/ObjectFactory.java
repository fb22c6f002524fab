// Stand-in for Gson internals (compile only).
package construct;

public interface ObjectFactory {}
