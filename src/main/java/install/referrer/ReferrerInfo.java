/*
 * Immutable holder pairing a referrer URL with a timestamp and an enabled flag, set once in its
 * constructor.
 */
package install.referrer;

public final class ReferrerInfo {
    public final String referrerUrl;
    public final long timestamp;
    public final boolean enabled;

    public ReferrerInfo(boolean enabled, String referrerUrl, long timestamp) {
        this.referrerUrl = referrerUrl;
        this.timestamp = timestamp;
        this.enabled = enabled;
    }
}
