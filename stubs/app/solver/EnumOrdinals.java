// Stand-in for ConstraintLayout solver internals (compile only).
package app.solver;

public class EnumOrdinals {
    public static int ordinal(int type) { return 0; }
}
