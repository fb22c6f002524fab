// Stand-in for the Galdelia/Tenjin-style attribution SDK internals: compile-only members, no network.
package referrer;

import java.util.Map;
import listeners.RewardInteractionListener;

public class AttributionParams2 {
    public AttributionParams2(int type, String referrer, Long clickTime, Long installTime) {}

    public static AttributionParams2 load(RewardInteractionListener prefs, int type) { return null; }

    public void addTo(Map params) {}

    public void save(RewardInteractionListener prefs) {}
}
