// Stand-in for the Credentials API result holder (library internal; compile only).
package credentials;

public class CredentialResult {
    public Object result;
}
