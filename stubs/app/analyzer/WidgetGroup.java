// Stand-in for ConstraintLayout solver internals (compile only).
package app.analyzer;

public class WidgetGroup {}
