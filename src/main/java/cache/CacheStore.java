package cache;

import com.brivolix.baselibary.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Text cached in files under the app's cache folder, one file per key.
 */
public class CacheStore {

    /**
     * mode 0 replaces the file, any other value appends to it.
     */
    public static void put(String text, String key, int mode) {
        if (text == null || BaseApplication.getContext() == null) {
            return;
        }
        File file = new File(BaseApplication.getContext().getCacheDir(), key);
        try (FileOutputStream out = new FileOutputStream(file, mode != 0)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
