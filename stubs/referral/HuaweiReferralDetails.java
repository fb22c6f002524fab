// Stand-in for the Galdelia/Tenjin-style attribution SDK internals: compile-only members, no network.
package referral;

import referrer.AttributionParams2;

public class HuaweiReferralDetails extends AttributionParams2 {
    public HuaweiReferralDetails(int type, String referrer, Long clickTime, Long installTime) {
        super(type, referrer, clickTime, installTime);
    }
}
