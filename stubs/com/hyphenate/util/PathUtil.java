// In-process stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat, native), not the real client:
// the per-user folders for chat files (images, voice, video, files) under the app's files folder.
package com.hyphenate.util;

import android.content.Context;

import com.hyphenate.chat.EMClient;

import java.io.File;

public class PathUtil {
    private static final PathUtil instance = new PathUtil();

    private File imagePath;
    private File voicePath;
    private File videoPath;
    private File filePath;

    private PathUtil() {
    }

    public static PathUtil getInstance() {
        return instance;
    }

    public synchronized void initDirs(String appKey, String userName, Context context) {
        File base = null;
        if (context != null) {
            base = context.getExternalFilesDir(null);
            if (base == null) {
                base = context.getFilesDir();
            }
        }
        if (base == null) {
            base = new File(System.getProperty("java.io.tmpdir"));
        }
        // the app key holds '#', which is kept out of folder names
        String app = appKey == null ? "app" : appKey.replace('#', '_');
        File userDir = new File(new File(base, app), userName == null ? "" : userName);
        imagePath = dir(userDir, "image");
        voicePath = dir(userDir, "voice");
        videoPath = dir(userDir, "video");
        filePath = dir(userDir, "file");
    }

    private static File dir(File parent, String name) {
        File dir = new File(parent, name);
        dir.mkdirs();
        return dir;
    }

    private void ensureDirs() {
        if (imagePath == null) {
            EMClient client = EMClient.getInstance();
            initDirs(client.getOptions().getAppKey(), client.getCurrentUser(), client.getContext());
        }
    }

    public synchronized File getImagePath() {
        ensureDirs();
        return imagePath;
    }

    public synchronized File getVoicePath() {
        ensureDirs();
        return voicePath;
    }

    public synchronized File getVideoPath() {
        ensureDirs();
        return videoPath;
    }

    public synchronized File getFilePath() {
        ensureDirs();
        return filePath;
    }
}
