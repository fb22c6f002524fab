// Stand-in for Glide internals (compile only).
package support;

public class EndOfStreamException extends Exception {}
