// Stand-in for the Galdelia/Tenjin-style attribution SDK internals: on the sign-in path; does nothing, reaches no host.
package galdelia.referrer;

import android.content.Context;
import enrichers.ParamEnricher;
import java.util.HashMap;

public class RequestInterceptor implements ParamEnricher {
    public RequestInterceptor(Context context, int kind) {}

    @Override
    public void enrich(HashMap params) {}
}
