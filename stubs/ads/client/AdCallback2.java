// Stand-in for AdMob (Google Mobile Ads) internals (compile only).
package ads.client;

public class AdCallback2 {}
