// Stand-in for AdMob (Google Mobile Ads) internals (compile only).
package wrapper;

public class IObjectWrapper {}
