// Stand-in for AdMob (Google Mobile Ads) internals (compile only).
package ads.client;

public class AdServices {
    public static AdServices instance;
    public ads.util.DisplayUtils displayUtils;
}
