// Stand-in for Emoji2 / font-provider internals: compile-only members.
package androidx.emoji2.text;

public interface i_2 {
    void a(k_2 callback);
}
