// Stand-in for the Galdelia/Tenjin-style attribution SDK internals: compile-only members, no network.
package app.scheduling.tasks;

import com.galdelia.android.store.QueueEventDatabase;

public class QueueEventWriter {
    public QueueEventWriter(QueueEventDatabase database) {}
}
