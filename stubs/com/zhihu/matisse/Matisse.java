// Stands in for Matisse (com.zhihu.matisse, not served): starts a pick through SelectionCreator, from an
// activity or a fragment (which then gets the result), and reads the result. A result from the system picker is turned into Matisse's own extras the first
// time it is read: files rejected by the filters or past the limit are dropped (the user is told
// why), and content Uris without a file path are copied into the app's cache.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private static Context appContext;
    private static List<Filter> filters = new ArrayList<>();
    private static int maxSelectable = 1;

    private final Activity activity;
    // null when an activity starts the pick
    private final Fragment fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.requireActivity(), fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, fragment, mimeTypes);
    }

    static void startSelection(Activity activity, List<Filter> selectionFilters, int selectionMax) {
        appContext = activity.getApplicationContext();
        filters = new ArrayList<>(selectionFilters);
        maxSelectable = selectionMax;
    }

    public static List<Uri> obtainResult(Intent data) {
        toSelection(data);
        return data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
    }

    public static List<String> obtainPathResult(Intent data) {
        toSelection(data);
        return data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
    }

    private static void toSelection(Intent data) {
        if (data.hasExtra(EXTRA_RESULT_SELECTION)) {
            return;
        }
        List<Uri> picked = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                picked.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            picked.add(data.getData());
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : picked) {
            if (uris.size() >= maxSelectable) {
                break;
            }
            if (appContext == null) {
                uris.add(uri);
                paths.add("file".equals(uri.getScheme()) ? uri.getPath() : null);
                continue;
            }
            Item item = toItem(appContext.getContentResolver(), uri);
            IncapableCause cause = null;
            for (Filter filter : filters) {
                cause = filter.filter(appContext, item);
                if (cause != null) {
                    break;
                }
            }
            if (cause != null) {
                IncapableCause.handleCause(appContext, cause);
                continue;
            }
            uris.add(uri);
            paths.add(toPath(appContext, uri));
        }
        data.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, uris);
        data.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths);
    }

    private static Item toItem(ContentResolver resolver, Uri uri) {
        long size = 0;
        if ("file".equals(uri.getScheme())) {
            size = new File(uri.getPath()).length();
        } else {
            try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    size = cursor.getLong(0);
                }
            } catch (RuntimeException ignored) {
                // The provider does not tell the size.
            }
        }
        return new Item(uri, resolver.getType(uri), size);
    }

    private static String toPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                String path = cursor.getString(0);
                if (new File(path).canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException ignored) {
            // No DATA column: copied below.
        }
        File dir = new File(context.getCacheDir(), "matisse");
        String name = String.valueOf(uri.getLastPathSegment()).replaceAll("[^A-Za-z0-9._-]", "_");
        File out = new File(dir, System.currentTimeMillis() + "_" + name);
        try (InputStream is = resolver.openInputStream(uri)) {
            if (is == null || (!dir.isDirectory() && !dir.mkdirs())) {
                return null;
            }
            try (OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = is.read(buffer)) > 0) {
                    os.write(buffer, 0, n);
                }
            }
            return out.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
