// Stand-in for FirebaseUI's result wrapper (Resource; library internal, compile only).
package authmodel;

public class Resource {
    public static Resource forFailure(Exception error) {
        return new Resource();
    }
}
