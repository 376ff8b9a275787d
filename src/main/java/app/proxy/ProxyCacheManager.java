/*
 * Interface for a cache layer used with an IMediaPlayer. The CacheListener given to
 * setCacheListener receives the cache file, url and percentage available. The other methods
 * preview, clear or cache a source, report isRunning, and release.
 */
package app.proxy;

import android.content.Context;

import java.io.File;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface ProxyCacheManager {
    interface CacheListener {
        void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
    }

    void setCacheListener(final CacheListener listener);

    boolean cachePreview(final Context context, final File cacheRootDir, final String filename);

    void clearCache(final Context context, final File cacheRootDir, final String filename);

    void cacheSource(Context context, IMediaPlayer mediaPlayer, String filename, Map<String, String> headersMap, File cachePath);

    boolean isRunning();

    void release();
}
