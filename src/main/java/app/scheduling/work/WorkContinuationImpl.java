/*
 * Holds a manager reference and a list of work entries, recording each entry's id as a string in
 * two lists built in the same order.
 */
package app.scheduling.work;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import parcel.ParcelUtils;

import workcore.LogTags;
import workcore.WorkEntry;

public final class WorkContinuationImpl extends ParcelUtils {

    public static final String TAG = LogTags.tag("WorkContinuationImpl");
    public final WorkManagerImpl workManagerImpl;
    public final List work;
    public final ArrayList ids;
    public final ArrayList allIds;
    public boolean enqueued;

    /**
     * work must be non-null; ids and allIds start with identical contents.
     */
    public WorkContinuationImpl(WorkManagerImpl workManagerImpl, List work) {
        this.workManagerImpl = workManagerImpl;
        this.work = work;
        ids = new ArrayList(work.size());
        allIds = new ArrayList();
        int count = work.size();
        for (int i = 0; i < count; i++) {
            String id = ((WorkEntry) work.get(i)).id.toString();
            ids.add(id);
            allIds.add(id);
        }
    }

    // Always returns an empty set
    public static HashSet collectIds(WorkContinuationImpl continuation) {
        HashSet idsSet = new HashSet();
        // getClass() throws NullPointerException for a null argument; the continuation's contents
        // are never read.
        continuation.getClass();
        return idsSet;
    }
}
