// Stand-in for Firebase Messaging's token service interface.
package token;

public interface TokenService {
}
