// Stand-in for Firebase Realtime Database tree-walk internals (compile only).
package tree;

public interface TreeVisitor {
    Object visit(database.DatabasePath path, Object value, Object state);
}
