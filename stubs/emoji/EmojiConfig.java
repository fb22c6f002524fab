// Stand-in for Emoji2 / font-provider internals: compile-only members.
package emoji;

public class EmojiConfig {
    public Object loader;
}
