// Stand-in for Glide internals (compile only).
package fetcher;

import android.content.ContentResolver;
import android.net.Uri;

public class LocalUriFetcher extends DataFetcher {
    public LocalUriFetcher(int k, Uri u, ContentResolver r) {}
}
