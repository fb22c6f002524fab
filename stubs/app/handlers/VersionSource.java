// Stand-in for Firebase's library version extractor (library internal).
package app.handlers;

public class VersionSource {
    public int kind;
}
