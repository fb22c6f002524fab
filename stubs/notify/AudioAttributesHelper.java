// Stand-in for AudioAttributesCompat helpers: plain android AudioAttributes.Builder calls.
package notify;

import android.media.AudioAttributes;

public class AudioAttributesHelper {
    public static AudioAttributes.Builder newBuilder() { return new AudioAttributes.Builder(); }
    public static AudioAttributes.Builder setContentType(AudioAttributes.Builder b, int type) { return b.setContentType(type); }
    public static AudioAttributes.Builder setUsage(AudioAttributes.Builder b, int usage) { return b.setUsage(usage); }
    public static AudioAttributes build(AudioAttributes.Builder b) { return b.build(); }
}
