// Stand-in for FirebaseUI's result wrapper (Resource) of the Smart Lock and Google sign-in view models.
package data;

public class Resource {
    public static Resource success(Object value) {
        return new Resource();
    }

    public static Resource failure(Exception error) {
        return new Resource();
    }
}
