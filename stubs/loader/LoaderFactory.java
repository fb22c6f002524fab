// Stand-in for Glide internals (compile only).
package loader;

public interface LoaderFactory {
    ModelLoader buildLoader(MultiLoaderFactory f);
}
