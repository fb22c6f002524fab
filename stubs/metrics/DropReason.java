// Stand-in for datatransport's dropped-event reason (library internal).
package metrics;

public enum DropReason {
    INVALID_PAYLOD
}
