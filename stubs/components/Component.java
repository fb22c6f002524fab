// Stand-in for Firebase components / datatransport internals (compile only).
package components;

public class Component {}
