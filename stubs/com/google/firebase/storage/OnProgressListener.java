// Stand-in for Firebase Storage's OnProgressListener: told of each progress snapshot of a task.
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {
    void onProgress(ProgressT snapshot);
}
