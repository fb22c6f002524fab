// Stand-in for Firebase Auth's internal token provider interface (library internal).
package authapi;

public interface AuthTokenProvider {
}
