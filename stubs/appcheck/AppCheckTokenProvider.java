// Stand-in for Firebase App Check's token provider interface (library internal).
package appcheck;

public interface AppCheckTokenProvider {
}
