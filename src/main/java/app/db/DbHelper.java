package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.db.schema.ColumnDef;
import app.entries.Entry;
import app.model.RemoteConfig;

/**
 * The coin store: table coins in coin.db, one row whose column 1 holds the balance as integer
 * text. The five-argument form opens another database by variant: 1 holds the table depstar
 * (id, name), 2 the tables added with addTable.
 */
public final class DbHelper extends SQLiteOpenHelper {
    private static final String TABLE = "coins";

    public final int variant;
    public String tableName;
    public String idColumn;
    public String nameColumn;
    public List<RemoteConfig> tables;
    public SQLiteDatabase writableDb;
    public ContentValues values;

    public DbHelper(Context context) {
        // Variant 0 is the coin store: coin.db at version 1 with the default cursor factory.
        this(context, "coin.db", null, 1, 0);
    }

    public DbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, int variant) {
        super(context, name, factory, version);
        this.variant = variant;
    }

    /**
     * Describes a table for variant 2: names are kept quoted, so names with spaces work in SQL,
     * and code holds the statement that creates the table.
     */
    public final void addTable(String name, ColumnDef... columns) {
        RemoteConfig table = new RemoteConfig();
        // Names must not contain a double quote, since it is not doubled before quoting.
        table.label = '"' + name + '"';
        table.entries = new Entry[columns.length];
        // Example: addTable("my t", new ColumnDef("a", "text")) gives create table "my t" (id
        // integer primary key autoincrement, "a" text ).
        StringBuilder sql = new StringBuilder("create table ").append(table.label).append(" (id integer primary key autoincrement");
        for (int i = 0; i < columns.length; i++) {
            table.entries[i] = new Entry();
            table.entries[i].key = '"' + columns[i].name + '"';
            sql.append(", ").append(table.entries[i].key).append(' ').append(columns[i].type).append(' ').append(columns[i].constraint);
        }
        table.code = sql.append(')').toString();
        // For variant 2, addTable must run before the database is first opened, or onCreate finds
        // no list to create.
        if (tables == null) {
            tables = new ArrayList<>();
        }
        tables.add(table);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet, so these tables are made once per
        // install.
        switch (variant) {
            case 0:
                db.execSQL("create table " + TABLE + " (id integer primary key autoincrement, coin text)");
                break;
            case 1:
                db.execSQL("create table depstar (id integer primary key autoincrement, name text)");
                break;
            default:
                for (RemoteConfig table : tables) {
                    db.execSQL(table.code);
                }
                break;
        }
    }

    /**
     * Left empty: a version bump keeps the existing tables and rows as they are.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final Cursor queryAll() {
        // All the query methods below return this same full-table cursor; the caller must close
        // it.
        return getWritableDatabase().rawQuery("select * from " + TABLE, null);
    }

    public final Cursor getCursor() {
        return queryAll();
    }

    public final Cursor queryCoins() {
        return queryAll();
    }

    public final Cursor getTables() {
        return queryAll();
    }

    public final Cursor readAll() {
        return queryAll();
    }

    public final Cursor loadRecords() {
        return queryAll();
    }

    public final Cursor getCoins() {
        return queryAll();
    }

    public final Cursor query() {
        return queryAll();
    }

    /**
     * Adds the starting row, a balance of 0, unless the table already has a row.
     */
    public final void insertDefaultRow() {
        SQLiteDatabase db = getWritableDatabase();
        // Counting first keeps repeated calls from adding a second row, so the balance stays one
        // row.
        if (DatabaseUtils.queryNumEntries(db, TABLE) == 0) {
            ContentValues row = new ContentValues();
            // The balance is kept as integer text, so readers parse it with Integer.parseInt.
            row.put("coin", "0");
            db.insert(TABLE, null, row);
        }
    }

    public final void insertDefault() {
        insertDefaultRow();
    }

    public final void initialize() {
        insertDefaultRow();
    }

    public final void ensureTable() {
        insertDefaultRow();
    }

    public final void createTables() {
        insertDefaultRow();
    }

    public final void seedTable() {
        insertDefaultRow();
    }

    /**
     * Writes the balance into every row.
     */
    public final void updateValue(String coins) {
        ContentValues row = new ContentValues();
        row.put("coin", coins);
        // No where clause, so every row gets the same value.
        getWritableDatabase().update(TABLE, row, null, null);
    }

    public final void saveRecord(String coins) {
        updateValue(coins);
    }

    public final void updateCoins(String coins) {
        updateValue(coins);
    }

    public final void update(String coins) {
        updateValue(coins);
    }

    /**
     * Removes the balance (a withdrawal takes all of it); true when there was one to remove.
     */
    public final boolean deleteRecord() {
        // Afterwards the table is empty, so the next insertDefaultRow seeds a balance of 0 again.
        return getWritableDatabase().delete(TABLE, null, null) > 0;
    }
}
