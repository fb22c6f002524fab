// Stand-in for Glide internals (compile only).
package loader;

import android.net.Uri;

public interface UriFetcherFactory {
    fetcher.DataFetcher buildFetcher(Uri uri);
}
