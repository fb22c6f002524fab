package app.entries;

/**
 * One column of a table described by a RemoteConfig; key is the column name as SQL uses it.
 */
public class Entry {
    /**
     * Stored already wrapped in double quotes, ready to paste into SQL.
     */
    public String key;
}
