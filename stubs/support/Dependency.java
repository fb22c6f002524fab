// Stand-in for Firebase components / datatransport internals (compile only).
package support;

public class Dependency {}
