// Stand-in for datatransport's event priority (library internal).
package levels;

public enum Priority {
    DEFAULT
}
