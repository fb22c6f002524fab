// Stand-in for Firebase's library version component (library internal).
package app.handlers;

public class LibraryVersion {
    public LibraryVersion(String name, String version) {
    }
}
