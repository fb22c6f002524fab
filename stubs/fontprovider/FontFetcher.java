// Stand-in for Emoji2 / font-provider internals: compile-only members.
package fontprovider;

public class FontFetcher {}
