// Stand-in for datatransport's database function interface (library internal).
package eventstore;

public interface DatabaseFunction {
    Object apply(Object database);
}
