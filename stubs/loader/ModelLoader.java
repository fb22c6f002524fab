// Stand-in for Glide internals (compile only).
package loader;

public class ModelLoader {}
