// Stand-in for Gson internals (compile only).
package access;

public class Accessor {}
