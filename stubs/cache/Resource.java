// Stand-in for Glide engine-cache internals: compile-only members.
package cache;

public interface Resource {}
