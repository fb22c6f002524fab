// Stand-in for ConstraintLayout solver internals (compile only).
package app.analyzer;

import java.util.ArrayList;

public class Grouping {
    public static void findDependents(app.layout.Widget w, int o, ArrayList r, WidgetGroup g) {}
}
