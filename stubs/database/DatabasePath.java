// Stand-in for a Firebase Database internal path type (database.DatabasePath): compile-only.
package database;

public class DatabasePath {}
