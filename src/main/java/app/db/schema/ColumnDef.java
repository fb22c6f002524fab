package app.db.schema;

/**
 * A column given to DbHelper.addTable: its name, SQL type and optional constraint.
 */
public final class ColumnDef {
    public final String name;
    public final String type;
    public final String constraint;

    public ColumnDef(String name, String type) {
        // An empty constraint only leaves a trailing space in the create statement, which SQL
        // accepts.
        this(name, type, "");
    }

    public ColumnDef(String name, String type, String constraint) {
        this.name = name;
        this.type = type;
        this.constraint = constraint;
    }
}
