// Stand-in for datatransport's event store config (library internal).
package eventstore;

public class StoreConfig {
    public int loadBatchSize;
}
