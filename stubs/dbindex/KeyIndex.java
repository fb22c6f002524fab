// Stand-in for Firebase Database's KeyIndex singleton: compile-only.
package dbindex;

public class KeyIndex {
    public static final KeyIndex instance = new KeyIndex();
}
