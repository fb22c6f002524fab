// Stand-in for ConstraintLayout solver internals (compile only).
package app.solver;

public class SolverVariable {
    public SolverVariable(int type) {}
    public void reset() {}
}
