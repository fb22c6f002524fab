// Stand-in for the Galdelia/Tenjin-style attribution SDK's preferences holder (prefs, advertising id): on the sign-in path; does nothing, reaches no host.
package listeners;

import android.content.Context;

public class RewardInteractionListener {
    public Object prefs;
    public String advertisingId;
    public RewardInteractionListener(Context context) {}
}
