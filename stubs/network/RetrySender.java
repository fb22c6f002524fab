// Stand-in for Firebase Storage's network request sender (library internal; sends nothing).
package network;

import android.content.Context;
import appcheck.AppCheckTokenProvider;
import authapi.AuthTokenProvider;

public class RetrySender {
    public static Object shared;

    public RetrySender(Context context, AuthTokenProvider authProvider, AppCheckTokenProvider appCheckProvider, long maxRetryMillis) {
    }
}
