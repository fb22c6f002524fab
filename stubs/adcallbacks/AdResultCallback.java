// Stand-in for AppLovin SDK internals: compile-only members.
package adcallbacks;

public interface AdResultCallback {}
