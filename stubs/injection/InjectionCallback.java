// Stand-in for Open Measurement SDK (OMID) script-injection internals (compile only).
package injection;

public interface InjectionCallback {}
