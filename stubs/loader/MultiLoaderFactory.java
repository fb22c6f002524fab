// Stand-in for Glide internals (compile only).
package loader;

public class MultiLoaderFactory {
    public ModelLoader build(Class<?> m, Class<?> d) { return null; }
}
