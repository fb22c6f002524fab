// Stand-in for AdMob (Google Mobile Ads) internals (compile only).
package adservices;

public class AdServices {
    public static AdServices instance;
    public AdServices exceptionReporter;

    public void zzg(Throwable t, String m) {}
}
