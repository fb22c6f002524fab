// Stand-in for the Galdelia/Tenjin-style attribution SDK internals: on the sign-in path; does nothing, reaches no host.
package galdelia.referrer;

import enrichers.ParamEnricher;
import java.util.HashMap;
import listeners.RewardInteractionListener;

public class ListenerEnricher implements ParamEnricher {
    public ListenerEnricher(RewardInteractionListener listener, int kind) {}

    @Override
    public void enrich(HashMap params) {}
}
