// Stand-in for Glide internals (compile only).
package loader;

import android.content.res.Resources;

public class ResourceLoader extends ModelLoader {
    public ResourceLoader(Resources r, ModelLoader l) {}
}
