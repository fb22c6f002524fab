// Stand-in for the Galdelia/Tenjin-style attribution SDK internals: compile-only members, no network.
package install.referrer;

public class ReferrerDetails {
    public String referrerUrl;
    public long clickTime, installBeginTime;

    public ReferrerDetails(String referrerUrl, long installBeginTime, long clickTime, int flags) {}
}
