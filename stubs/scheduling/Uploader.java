// Stand-in for datatransport's uploader (library internal; compile only).
package scheduling;

public class Uploader {
    public Object eventStore;
    public Object metricsStore;
}
