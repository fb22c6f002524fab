// Stand-in for Firebase Messaging's token service: a registration token made once per run, no network.
package token;

import java.util.UUID;

public class TokenServiceImpl implements TokenService {
    public static final TokenServiceImpl instance = new TokenServiceImpl();
    /**
     * New on every process start, unlike FCM, whose token lasts across app restarts.
     */
    private final String token = UUID.randomUUID().toString();

    public String getToken() {
        return token;
    }
}
