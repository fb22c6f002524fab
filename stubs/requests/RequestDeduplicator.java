// Stand-in for Firebase's request deduplicator (library internal).
package requests;

public class RequestDeduplicator {
    public Object pending;
}
