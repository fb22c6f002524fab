// Stand-in for Firebase components / datatransport internals (compile only).
package events;

public interface EventListener {
    void onEvent(Event e);
}
