// Stand-in for Glide engine-cache internals: compile-only members.
package cache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import keys.CacheKey;

public class ResourceReference extends WeakReference<ResourceHandle> {
    public CacheKey key;
    public boolean cacheable;
    public Resource resource;

    /**
     * Leaves key, cacheable, resource unset, unlike Glide.
     */
    public ResourceReference(CacheKey key, ResourceHandle handle, ReferenceQueue queue) {
        super(handle, queue);
    }
}
