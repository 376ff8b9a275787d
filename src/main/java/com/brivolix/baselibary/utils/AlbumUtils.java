package com.brivolix.baselibary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picks a picture from the gallery or takes one with the camera, and reads the result back in
 * onActivityResult.
 */
public class AlbumUtils {

    public static final int REQUEST_CAMERA = 103;
    public static final int REQUEST_ALBUM = 104;

    /**
     * crop is not offered here; callers crop the picked picture themselves.
     */
    public static void openAlbum(Activity activity, boolean crop) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * The camera hands back its picture in the result (no FileProvider for a full-size file).
     */
    public static void openCamera(Activity activity, boolean crop) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    /**
     * The camera picture saved as a file, or null for any other result.
     */
    public static File getCapturedFile(Context context, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAMERA || resultCode != Activity.RESULT_OK || data == null || data.getExtras() == null) {
            return null;
        }
        Object picture = data.getExtras().get("data");
        if (!(picture instanceof Bitmap)) {
            return null;
        }
        File file = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(),
                "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            ((Bitmap) picture).compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The gallery picture as a file, or null for any other result.
     */
    public static File getPhotoFile(Context context, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_ALBUM || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return null;
        }
        String path = UriPathUtils.getRealPath(context, data.getData());
        return path == null ? null : new File(path);
    }

    public static Uri getFileUri(Context context, File file) {
        return UriPathUtils.getFileUri(context, file);
    }

    public static String getRealPath(Context context, Uri uri) {
        return UriPathUtils.getRealPath(context, uri);
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return UriPathUtils.getRealPath(context, uri);
    }
}
