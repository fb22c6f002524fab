// Stand-in for Room's database handle (database.Database): compile-only.
package database;

public class Database {}
