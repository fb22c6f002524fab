// Stand-in for Glide internals (compile only).
package loader;

public class UriLoader extends ModelLoader {
    public UriLoader(UriFetcherFactory f) {}
}
