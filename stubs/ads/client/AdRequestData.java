// Stand-in for library-internal request/event data (AdMob search-ad request; datatransport event builder; compile only).
package ads.client;

public class AdRequestData {
    public Object query;
    public Object publisherId;
    public Object appVersion;
    public Object extras;

    public AdRequestData toBuilder() {
        return this;
    }

    /**
     * Drops the pair, while the datatransport event builder stores it.
     */
    public void addMetadata(String name, String value) {
    }

    public AdRequestData build() {
        return this;
    }
}
