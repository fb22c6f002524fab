// Stand-in for datatransport's event metadata pair (library internal).
package eventstore;

public class Metadata {
    public final String name;
    public final String value;

    public Metadata(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
