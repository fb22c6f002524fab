// Stand-in for Firebase Messaging's token service: a fixed registration token, no network.
package token;

public class TokenServiceImpl implements TokenService {
    public static final TokenServiceImpl instance = new TokenServiceImpl();

    public String getToken() {
        return "stand-in-fcm-token";
    }
}
