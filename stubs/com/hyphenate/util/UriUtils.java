// In-process stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat, native), not the real client:
// helpers for chat files given as a path or a Uri.
package com.hyphenate.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

public class UriUtils {
    /**
     * A Uri for a path or a Uri string (content://, file://, ...).
     */
    public static Uri getLocalUriFromString(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (url.contains("://")) {
            return Uri.parse(url);
        }
        return Uri.fromFile(new File(url));
    }

    public static boolean isFileExistByUri(Context context, Uri fileUri) {
        if (fileUri == null) {
            return false;
        }
        if (isFile(fileUri)) {
            return new File(fileUri.getPath()).exists();
        }
        if (context == null) {
            return false;
        }
        try (InputStream in = context.getContentResolver().openInputStream(fileUri)) {
            return in != null;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getFilePath(Context context, Uri fileUri) {
        if (fileUri == null) {
            return null;
        }
        return isFile(fileUri) ? fileUri.getPath() : fileUri.toString();
    }

    public static String getFileNameByUri(Context context, Uri fileUri) {
        if (fileUri == null) {
            return null;
        }
        if (!isFile(fileUri) && context != null) {
            try (Cursor cursor = context.getContentResolver().query(fileUri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0 && !TextUtils.isEmpty(cursor.getString(index))) {
                        return cursor.getString(index);
                    }
                }
            } catch (Exception ignored) {
                // fall back to the last path part
            }
        }
        return fileUri.getLastPathSegment();
    }

    public static long getFileLength(Context context, Uri fileUri) {
        if (fileUri == null) {
            return 0;
        }
        if (isFile(fileUri)) {
            return new File(fileUri.getPath()).length();
        }
        if (context == null) {
            return 0;
        }
        try (Cursor cursor = context.getContentResolver().query(fileUri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (index >= 0) {
                    return cursor.getLong(index);
                }
            }
        } catch (Exception ignored) {
            // unknown size
        }
        return 0;
    }

    private static boolean isFile(Uri uri) {
        return uri.getScheme() == null || "file".equals(uri.getScheme());
    }
}
