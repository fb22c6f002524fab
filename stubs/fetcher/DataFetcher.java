// Stand-in for Glide internals (compile only).
package fetcher;

public class DataFetcher {}
