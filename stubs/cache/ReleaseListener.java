// Stand-in for Glide engine-cache internals: compile-only members.
package cache;

import keys.CacheKey;

public interface ReleaseListener {
    void onReleased(CacheKey key, ResourceHandle handle);
}
