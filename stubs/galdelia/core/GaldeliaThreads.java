// Stand-in for the Galdelia attribution SDK's shared worker-thread holder.
package galdelia.core;

import galdelia.thread.GaldeliaThread;

public class GaldeliaThreads {
    public static GaldeliaThread sharedThread;
}
