// Stand-in for Firebase components / datatransport internals (compile only).
package events;

public class Event {}
