// Stand-in for Firebase Analytics internals (compile only).
package I0;

public class f_2 {}
