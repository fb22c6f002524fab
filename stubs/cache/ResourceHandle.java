// Stand-in for Glide engine-cache internals: compile-only members.
package cache;

import keys.CacheKey;

public class ResourceHandle {
    public ResourceHandle(Resource resource, boolean cacheable, boolean recyclable, CacheKey key, ReleaseListener listener) {}
}
