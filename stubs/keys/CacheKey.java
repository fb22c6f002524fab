// Stand-in for Glide engine-cache internals: compile-only members.
package keys;

public interface CacheKey {}
