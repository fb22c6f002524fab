// Stand-in for the Galdelia/Tenjin-style attribution SDK internals: compile-only members, no network.
package androidx.emoji2.text;

public class m_2 implements Runnable {
    public m_2(Object dispatcher, boolean flag) {}

    public m_2(int kind) {}

    @Override
    public void run() {}
}
