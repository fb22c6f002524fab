// Stand-in for Firebase Auth's credential base type (AuthCredential).
package authcore;

public abstract class Credential {
}
