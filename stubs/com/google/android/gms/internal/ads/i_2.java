// Stand-in for a Play services ads internal string/SQL helper; e() really runs "select * from <table>".
package com.google.android.gms.internal.ads;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class i_2 {
    public static Cursor e(StringBuilder sb, String table, SQLiteDatabase db, String[] args) {
        return db.rawQuery(sb.append(table).toString(), args);
    }

    public static String f(int a, int b, String s, String t) { return null; }
    public static String k(String a, String s, String b) { return null; }
    public static String z(int type) { return null; }
}
