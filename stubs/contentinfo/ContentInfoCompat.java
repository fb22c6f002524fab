// Stand-in for AndroidX ContentInfo compat internals (compile only).
package contentinfo;

public class ContentInfoCompat {
    public ContentInfoCompat(Object c) {}
}
