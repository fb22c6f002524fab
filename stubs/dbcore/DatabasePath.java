// Stand-in for Firebase Database's Path: a slash-separated path such as "users/uid/sect".
package dbcore;

public class DatabasePath {
    public static final DatabasePath empty = new DatabasePath("");
    public final String p;

    public DatabasePath(String s) { p = s.replaceAll("/+", "/").replaceAll("^/|/$", ""); }

    public boolean isEmpty() { return p.isEmpty(); }

    public DatabasePath child(DatabasePath c) { return new DatabasePath(p + "/" + c.p); }
}
