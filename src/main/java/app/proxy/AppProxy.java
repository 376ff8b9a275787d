package app.proxy;

import android.content.Context;

import java.io.File;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The app's video cache manager: videos play straight from their URL, nothing is cached on the
 * device.
 */
public class AppProxy implements ProxyCacheManager {

    private CacheListener cacheListener;

    @Override
    public void setCacheListener(CacheListener listener) {
        this.cacheListener = listener;
    }

    @Override
    public boolean cachePreview(Context context, File cacheRootDir, String filename) {
        return false;
    }

    @Override
    public void clearCache(Context context, File cacheRootDir, String filename) {
    }

    @Override
    public void cacheSource(Context context, IMediaPlayer mediaPlayer, String filename, Map<String, String> headersMap, File cachePath) {
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public void release() {
        cacheListener = null;
    }
}
