/*
 * Wraps an Android SQLiteOpenHelper around one table with the columns id, name, surname and marks,
 * whose name is fixed per variant. onCreate builds that table on first open. onUpgrade drops the
 * table named by tableName and rebuilds the variant's table. saveTime overwrites name and surname
 * in the row whose id is 1. The public column fields feed saveTime's ContentValues while the
 * create statements use fixed column names, so those fields have to match the literals for writes
 * to land.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens a SQLite database whose single table is picked by variant. The table name and column
 * fields must be set by a caller before saveTime or onUpgrade run, since both read them and
 * nothing in this class assigns them.
 */
public final class MarksDbHelper extends SQLiteOpenHelper {
    /**
     * Picks the table that onCreate and onUpgrade create: 1 to 4 give depstar, while 0, 5 and any
     * other value give thecao. It is final, so one helper keeps one table for its lifetime.
     */
    public final int variant;

    /**
     * Read only as the update target in saveTime and the drop target in onUpgrade; onCreate never
     * reads it.
     */
    public String tableName;
    public String idColumn;
    public String nameColumn;
    public String surnameColumn;

    public MarksDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, int variant) {
        super(context, name, factory, version);
        this.variant = variant;
    }

    /**
     * Each case runs the same steps, so the variant has no effect here. It opens the writable
     * database, sets idColumn to "1" and fills in the given name and surname. getWritableDatabase
     * may throw if the database cannot be opened for writing.
     */
    public final void saveTime(String name, String surname) {
        switch (variant) {
            case 0: {
                SQLiteDatabase db = this.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put(this.idColumn, "1");
                values.put(this.nameColumn, name);
                values.put(this.surnameColumn, surname);
                // This is an update, not an insert: if no row has id 1, nothing is written. The
                // row count that update returns is discarded. The where clause names the column id
                // directly and does not use idColumn.
                db.update(this.tableName, values, "id=?", new String[]{"1"});
                break;
            }
            case 1: {
                SQLiteDatabase db = this.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put(this.idColumn, "1");
                values.put(this.nameColumn, name);
                values.put(this.surnameColumn, surname);
                db.update(this.tableName, values, "id=?", new String[]{"1"});
                break;
            }
            case 2: {
                SQLiteDatabase db = this.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put(this.idColumn, "1");
                values.put(this.nameColumn, name);
                values.put(this.surnameColumn, surname);
                db.update(this.tableName, values, "id=?", new String[]{"1"});
                break;
            }
            case 3: {
                SQLiteDatabase db = this.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put(this.idColumn, "1");
                values.put(this.nameColumn, name);
                values.put(this.surnameColumn, surname);
                db.update(this.tableName, values, "id=?", new String[]{"1"});
                break;
            }
            case 4: {
                SQLiteDatabase db = this.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put(this.idColumn, "1");
                values.put(this.nameColumn, name);
                values.put(this.surnameColumn, surname);
                db.update(this.tableName, values, "id=?", new String[]{"1"});
                break;
            }
            case 5: {
                SQLiteDatabase db = this.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put(this.idColumn, "1");
                values.put(this.nameColumn, name);
                values.put(this.surnameColumn, surname);
                db.update(this.tableName, values, "id=?", new String[]{"1"});
                break;
            }
            default: {
                SQLiteDatabase db = this.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put(this.idColumn, "1");
                values.put(this.nameColumn, name);
                values.put(this.surnameColumn, surname);
                db.update(this.tableName, values, "id=?", new String[]{"1"});
                break;
            }
        }
    }

    /**
     * SQLiteOpenHelper runs this once, when the database file is first created. It uses the
     * variant's fixed table name, never tableName, and inserts no rows, so saveTime changes
     * nothing until some other code adds the row with id 1.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        switch (variant) {
            case 0:
                // id is an autoincrement primary key, so a fresh table numbers its inserted rows
                // from 1 upward; no method here writes marks.
                db.execSQL("create table thecao (id integer primary key autoincrement, name text, surname text, marks integer)");
                break;
            case 1:
                db.execSQL("create table depstar (id integer primary key autoincrement, name text, surname text, marks integer)");
                break;
            case 2:
                db.execSQL("create table depstar (id integer primary key autoincrement, name text, surname text, marks integer)");
                break;
            case 3:
                db.execSQL("create table depstar (id integer primary key autoincrement, name text, surname text, marks integer)");
                break;
            case 4:
                db.execSQL("create table depstar (id integer primary key autoincrement, name text, surname text, marks integer)");
                break;
            case 5:
                db.execSQL("create table thecao (id integer primary key autoincrement, name text, surname text, marks integer)");
                break;
            default:
                db.execSQL("create table thecao (id integer primary key autoincrement, name text, surname text, marks integer)");
                break;
        }
    }

    /**
     * Called when the stored version is lower than the one given to the constructor. oldVersion
     * and newVersion are ignored, so every upgrade discards all rows. Example: a version 1 file
     * opened with version 2 under variant 1 drops tableName, then creates depstar.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (variant) {
            case 0:
                // create table has no "if not exists", so execSQL throws if the fixed-name table
                // survives this drop, which happens when tableName names a different table.
                db.execSQL("drop table if exists " + this.tableName);
                db.execSQL("create table thecao (id integer primary key autoincrement, name text, surname text, marks integer)");
                break;
            case 1:
                db.execSQL("drop table if exists " + this.tableName);
                db.execSQL("create table depstar (id integer primary key autoincrement, name text, surname text, marks integer)");
                break;
            case 2:
                db.execSQL("drop table if exists " + this.tableName);
                db.execSQL("create table depstar (id integer primary key autoincrement, name text, surname text, marks integer)");
                break;
            case 3:
                db.execSQL("drop table if exists " + this.tableName);
                db.execSQL("create table depstar (id integer primary key autoincrement, name text, surname text, marks integer)");
                break;
            case 4:
                db.execSQL("drop table if exists " + this.tableName);
                db.execSQL("create table depstar (id integer primary key autoincrement, name text, surname text, marks integer)");
                break;
            case 5:
                db.execSQL("drop table if exists " + this.tableName);
                db.execSQL("create table thecao (id integer primary key autoincrement, name text, surname text, marks integer)");
                break;
            default:
                db.execSQL("drop table if exists " + this.tableName);
                db.execSQL("create table thecao (id integer primary key autoincrement, name text, surname text, marks integer)");
                break;
        }
    }

}
