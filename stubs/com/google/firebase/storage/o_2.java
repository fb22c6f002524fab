// Stand-in for UploadTask (obfuscated): j() tells the progress listeners (f), reads the file's bytes through the ContentResolver and keeps them in the storage.
package com.google.firebase.storage;

import android.net.Uri;
import java.io.InputStream;

public class o_2 extends j_2 {
    public final e_2 ref;
    public final Uri file;

    public o_2(e_2 ref, Uri file) { this.ref = ref; this.file = file; }

    @Override public void j() {
        // Stores into memory, not on Firebase Storage servers.
        try (InputStream in = ref.b.a.context.getContentResolver().openInputStream(file)) {
            for (Object l : f.list) ((OnProgressListener) l).onProgress(new n_2());
            ref.b.files.put(ref.path(), in.readAllBytes());
            state = 128;
        } catch (Exception e) {
            error = e;
            state = 64;
        }
    }
}
