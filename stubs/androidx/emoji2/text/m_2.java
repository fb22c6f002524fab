// Stand-in for a library-internal Runnable (obfuscated), posted by the attribution SDK's dispatcher and by the home screen's timer task: it does nothing.
package androidx.emoji2.text;

public class m_2 implements Runnable {
    public m_2(Object dispatcher, boolean flag) {}

    public m_2(int kind) {}

    @Override
    public void run() {}
}
