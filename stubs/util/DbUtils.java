// Stand-in for Emoji2 / font-provider internals: compile-only members.
package util;

import java.nio.MappedByteBuffer;

public class DbUtils {
    public static Object readMetadata(MappedByteBuffer buffer) { return null; }
}
