// Stand-in for a library-internal callback class (Gson factory, FirebaseUI continuation, ContentInfo wrapper): compile only.
package wrappers;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import construct.ObjectFactory;

public class ActivityWrapper implements ObjectFactory, Continuation<Object, Task<Object>> {
    public ActivityWrapper(Object value, int kind) {}

    public ActivityWrapper(Object content) {}

    @Override
    public Task<Object> then(Task<Object> task) {
        return null;
    }
}
