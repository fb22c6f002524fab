// Stand-in for datatransport's synchronization critical section (library internal).
package sync;

public interface CriticalSection {
    Object execute();
}
