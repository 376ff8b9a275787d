package landanix.juju.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.QueuedWork;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.content.ContentUris;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cn.jpush.android.api.JPushInterface;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import network.ApiClient;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Plays the phone's part for a Robolectric run of the app: starts the activities the app asks for
 * (and finishes, resumes, destroys them as the system would), lets the main looper and the clock
 * run while background work (network, timers) reports back, and taps, types and reads what the
 * windows show. Views are named by id, by the data-binding field that holds them (the field name
 * comes from the view's id in the layout) or by their text.
 */
public class Device {

    public final Application app = RuntimeEnvironment.getApplication();
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int toastsSeen = 0;
    public final List<String> toasts = new ArrayList<>();
    /** A started activity and what its result goes to: the caller and the request intent. */
    private final Map<Activity, Object[]> resultTo = new IdentityHashMap<>();
    /** Results that wait until their caller comes back to the front. */
    private final Map<Activity, List<Runnable>> results = new IdentityHashMap<>();
    /** The system's permission dialog, picker or camera, shown over the caller: {caller, intent}. */
    private Object[] system;
    /** The page each shown WebView last fetched. */
    private final Map<WebView, String> pages = new WeakHashMap<>();

    @SuppressWarnings("unchecked")
    public Device() {
        // frames come with the clock, as a screen's vsync does: a view that scrolls itself every frame
        // (the map tab's auto-scrolling strip) no longer pushes the clock on by itself, without end
        ShadowChoreographer.setPaused(true);
        Robolectric.setupContentProvider(Media.class, "media");
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        notificationSound();
        // the app's own providers start with its process, as the system starts them: with their
        // manifest entry (a FileProvider refuses one that grants no URI permissions)
        try {
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo p : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(p.name)).create(p);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- activities ----

    /** Starts the manifest's launcher activity. */
    public Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent);
        settle();
        return top();
    }

    public Activity launch(Intent intent) {
        start(intent);
        settle();
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private void start(Intent intent) {
        start(intent, null);
    }

    /** Starts an activity; a caller gets its result when it finishes. */
    @SuppressWarnings("unchecked")
    private void start(Intent intent, Activity caller) {
        ComponentName cn = intent.getComponent();
        PackageManager pm = app.getPackageManager();
        if (cn == null) {
            ResolveInfo ri = pm.resolveActivity(intent, 0);
            if (ri == null && caller != null && systemKind(intent) != null) {
                system = new Object[]{caller, intent};  // the system answers this one: allow/deny, pick FILE, back
                controller(caller).pause();
                return;
            }
            if (ri == null) {
                System.out.println("(nothing on this device opens " + intent + ")");
                return;
            }
            cn = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
        }
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(cn.getClassName());
        } catch (ClassNotFoundException e) {
            System.out.println("(no activity " + cn.getClassName() + ")");
            return;
        }
        int launchMode = ActivityInfo.LAUNCH_MULTIPLE;
        try {
            launchMode = pm.getActivityInfo(cn, 0).launchMode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> c : stack) {
                c.get().finish();
            }
        } else if (launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass() == cls && !stack.get(i).get().isFinishing()) {
                    for (int j = stack.size() - 1; j > i; j--) {
                        stack.get(j).get().finish();
                    }
                    stack.get(i).newIntent(intent);
                    return;
                }
            }
        }
        Activity below = top();
        if (below != null && !below.isFinishing()) {
            stack.get(stack.size() - 1).pause();
        }
        try {
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            stack.add(c);
            if (caller != null) {
                resultTo.put(c.get(), new Object[]{caller, intent});
            }
            c.setup();
        } catch (RuntimeException e) {
            System.out.println("(" + cls.getSimpleName() + " crashed: " + e + ")");
            e.printStackTrace(System.out);
            stack.remove(stack.size() - 1);
            if (below != null && !below.isFinishing()) {
                stack.get(stack.size() - 1).resume();
            }
            return;
        }
        if (below != null && !below.isFinishing()) {
            stack.get(stack.size() - 2).stop();
        }
    }

    /** Starts what the app asked for and ends finished activities; true if anything changed. */
    private boolean pumpActivities() {
        boolean changed = false;
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            start(next, requestCode(next) >= 0 ? top() : null);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isFinishing()) {
                continue;
            }
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            Object[] to = resultTo.remove(c.get());
            if (to != null) {
                Activity child = c.get();
                queueResult((Activity) to[0], (Intent) to[1], shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
            }
            results.remove(c.get());
            if (system != null && system[0] == c.get()) {
                system = null;
            }
            if (wasTop) {
                c.pause();
                if (!stack.isEmpty()) {
                    ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
                    below.restart();
                    deliverResults(below.get());
                    below.resume().visible();
                }
            }
            try {
                c.stop().destroy();
            } catch (RuntimeException e) {
                System.out.println("(" + c.get().getClass().getSimpleName() + " crashed on destroy: " + e + ")");
            }
            changed = true;
        }
        return changed;
    }

    /** The request code an intent was started with (-1: not for a result). */
    private int requestCode(Intent started) {
        Activity a = top();
        ShadowActivity.IntentForResult r;
        while (a != null && (r = shadowOf(a).getNextStartedActivityForResult()) != null) {
            if (r.intent == started) {
                return r.requestCode;
            }
        }
        return -1;
    }

    private ActivityController<? extends Activity> controller(Activity a) {
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get() == a) {
                return c;
            }
        }
        return null;
    }

    /** A result goes to its caller when the caller is in front again, as onActivityResult before onResume. */
    private void queueResult(Activity caller, Intent request, int resultCode, Intent data) {
        if (controller(caller) == null || caller.isFinishing()) {
            return;
        }
        results.computeIfAbsent(caller, k -> new ArrayList<>()).add(() -> shadowOf(caller).receiveResult(request, resultCode, data));
    }

    private void deliverResults(Activity a) {
        List<Runnable> rs = results.remove(a);
        for (Runnable r : rs == null ? List.<Runnable>of() : rs) {
            try {
                r.run();
            } catch (RuntimeException e) {
                System.out.println("(" + a.getClass().getSimpleName() + " crashed on its result: " + e + ")");
                e.printStackTrace(System.out);
            }
        }
    }

    // ---- the system's own screens: permission dialog, picker, camera ----

    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final List<String> PICKS = List.of(Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK,
            Intent.ACTION_OPEN_DOCUMENT, MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE);

    /** "permission", "picker", "camera", or null for an intent the system does not answer itself. */
    private static String systemKind(Intent intent) {
        Intent inner = picked(intent);
        if (REQUEST_PERMISSIONS.equals(intent.getAction())) {
            return "permission";
        }
        if (!PICKS.contains(inner.getAction())) {
            return null;
        }
        return inner.getAction().startsWith("android.media.action.") ? "camera" : "picker";
    }

    /** A chooser's inner intent, else the intent. */
    private static Intent picked(Intent intent) {
        Intent inner = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : null;
        return inner == null ? intent : inner;
    }

    /** The shown system screen answers its caller, which then comes back to the front. */
    private void answer(int resultCode, Intent data) {
        Object[] s = system;
        system = null;
        queueResult((Activity) s[0], (Intent) s[1], resultCode, data);
        if (s[0] == top()) {
            deliverResults(top());
            controller(top()).resume();
        }
        settle();
    }

    /** Allows or denies the permissions the shown dialog asks for; false if none is shown. */
    public boolean permit(boolean allow) {
        if (system == null || !"permission".equals(systemKind((Intent) system[1]))) {
            return false;
        }
        String[] names = ((Intent) system[1]).getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] grants = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            if (allow) {
                shadowOf(app).grantPermissions(names[i]);
            }
            grants[i] = app.checkSelfPermission(names[i]);
        }
        answer(Activity.RESULT_OK, new Intent(REQUEST_PERMISSIONS)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", grants));
        return true;
    }

    /**
     * Answers the shown picker or camera with a file of this machine: the picker hands back a
     * content URI of the media store (the file copied into the phone's shared storage), the camera
     * a thumbnail of the picture, its video camera the video's URI.
     */
    public boolean pick(File file) throws Exception {
        String kind = system == null ? null : systemKind((Intent) system[1]);
        if (kind == null || kind.equals("permission")) {
            return false;
        }
        Intent request = picked((Intent) system[1]);
        Intent data = new Intent();
        if (request.getAction().equals(MediaStore.ACTION_IMAGE_CAPTURE)) {
            Bitmap photo = BitmapFactory.decodeFile(file.getAbsolutePath());
            data.putExtra("data", Bitmap.createScaledBitmap(photo, Math.max(1, photo.getWidth() / 4), Math.max(1, photo.getHeight() / 4), true));
        } else {
            Uri uri = Media.add(app, file);
            data.setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (request.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)) {
                data.setClipData(ClipData.newRawUri(null, uri));
            }
        }
        answer(Activity.RESULT_OK, data);
        return true;
    }

    /**
     * The phone's media store (authority "media"): files put into its shared storage, each under
     * content://media/external/{images|video|audio|file}/media/ID, with the MediaStore columns.
     */
    public static class Media extends ContentProvider {
        private static final List<File> files = new ArrayList<>();

        static Uri add(Context context, File from) throws IOException {
            String mime = URLConnection.guessContentTypeFromName(from.getName());
            mime = mime == null ? "application/octet-stream" : mime;
            String kind = mime.startsWith("image/") ? "images" : mime.startsWith("video/") ? "video" : mime.startsWith("audio/") ? "audio" : "file";
            File dir = Environment.getExternalStoragePublicDirectory(kind.equals("images") ? Environment.DIRECTORY_PICTURES
                    : kind.equals("video") ? Environment.DIRECTORY_MOVIES : kind.equals("audio") ? Environment.DIRECTORY_MUSIC : Environment.DIRECTORY_DOWNLOADS);
            dir.mkdirs();
            File stored = new File(dir, from.getName());
            Files.copy(from.toPath(), stored.toPath(), StandardCopyOption.REPLACE_EXISTING);
            Uri uri;
            synchronized (files) {
                files.add(stored);
                uri = Uri.parse("content://media/external/" + kind + "/media/" + files.size());
            }
            // read as a stream: Robolectric's ParcelFileDescriptor cannot be closed on this JVM (java.io is not opened to it)
            shadowOf(context.getContentResolver()).registerInputStreamSupplier(uri, () -> {
                try {
                    return new FileInputStream(stored);
                } catch (FileNotFoundException e) {
                    throw new UncheckedIOException(e);
                }
            });
            return uri;
        }

        private static File file(Uri uri) {
            try {
                synchronized (files) {
                    return files.get(Integer.parseInt(uri.getLastPathSegment()) - 1);
                }
            } catch (RuntimeException e) {
                return null;
            }
        }

        @Override
        public boolean onCreate() {
            files.clear();
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            String[] all = {BaseColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                    MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DATE_ADDED};
            MatrixCursor cursor = new MatrixCursor(projection == null ? all : projection);
            File f = file(uri);
            if (f == null) {
                return cursor;
            }
            Object[] row = new Object[cursor.getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                switch (cursor.getColumnName(i)) {
                    case BaseColumns._ID: row[i] = uri.getLastPathSegment(); break;
                    case MediaStore.MediaColumns.DATA: row[i] = f.getAbsolutePath(); break;
                    case MediaStore.MediaColumns.DISPLAY_NAME: row[i] = f.getName(); break;
                    case MediaStore.MediaColumns.SIZE: row[i] = f.length(); break;
                    case MediaStore.MediaColumns.MIME_TYPE: row[i] = getType(uri); break;
                    case MediaStore.MediaColumns.DATE_ADDED: row[i] = f.lastModified() / 1000; break;
                    default: row[i] = null;
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            File f = file(uri);
            return f == null ? null : URLConnection.guessContentTypeFromName(f.getName());
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Length in ms of the phone's notification sound. */
    private static final int TONE_MS = 200;

    /**
     * The phone's default notification sound, as its system sets one: a short tone in the media store,
     * set as the default; the media player plays it, and the default's settings URI as that sound.
     */
    private void notificationSound() {
        try {
            File tone = new File(RuntimeEnvironment.getTempDirectory().createIfNotExists("sounds").toFile(), "notification.wav");
            int rate = 8000;
            byte[] wave = new byte[rate * TONE_MS / 1000];
            for (int i = 0; i < wave.length; i++) {
                wave[i] = (byte) (40 * Math.sin(2 * Math.PI * 880 * i / rate));  // an 880 Hz beep
            }
            javax.sound.sampled.AudioFormat format = new javax.sound.sampled.AudioFormat(rate, 8, 1, true, false);
            javax.sound.sampled.AudioSystem.write(new javax.sound.sampled.AudioInputStream(new java.io.ByteArrayInputStream(wave), format, wave.length),
                    javax.sound.sampled.AudioFileFormat.Type.WAVE, tone);
            RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_NOTIFICATION, Media.add(app, tone));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            Uri sound = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_NOTIFICATION);
            boolean known = sound != null && (source.equals(DataSource.toDataSource(app, sound))
                    || source.equals(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))));
            return known ? new ShadowMediaPlayer.MediaInfo(TONE_MS, 0) : null;
        });
    }

    // ---- contacts ----

    /** Saves a contact with one mobile number in the phone's address book. */
    public void contact(String name, String phone) {
        ContentValues values = new ContentValues();
        values.put(ContactsContract.Contacts.DISPLAY_NAME, name);
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phone);
        app.getContentResolver().insert(ContactsContract.Contacts.CONTENT_URI, values);
    }

    /**
     * The phone's contacts provider: one row a contact and number, read through
     * ContactsContract's contact and phone URIs with their column names, selection and order.
     */
    public static class Contacts extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, contact_id INTEGER, raw_contact_id INTEGER,"
                    + " display_name TEXT, data1 TEXT, data2 INTEGER DEFAULT 2, mimetype TEXT DEFAULT '"
                    + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "', has_phone_number INTEGER DEFAULT 1)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return db.query("data", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            long id = db.insert("data", null, values);
            ContentValues ids = new ContentValues();
            ids.put("contact_id", id);
            ids.put("raw_contact_id", id);
            db.update("data", ids, "_id = ?", new String[]{String.valueOf(id)});
            return ContentUris.withAppendedId(uri, id);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete("data", selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update("data", values, selection, args);
        }
    }

    // ---- push ----

    /**
     * Delivers a push as the push service does, e.g. {"message":{"msg_content":"sys:update_user_info","extras":{}}}
     * (a custom message) or {"notification":{"alert":"...","extras":{"data":{"type":7}}}} (a
     * notification, shown and opened as a tap on it does): the broadcasts of its actions, to the
     * app's receivers of those actions and to its JPushMessageReceiver.
     */
    public void push(String json) {
        JsonObject push = JsonParser.parseString(json).getAsJsonObject();
        if (push.has("message")) {
            JsonObject m = push.getAsJsonObject("message");
            Bundle b = new Bundle();
            b.putString(JPushInterface.EXTRA_MESSAGE, m.has("msg_content") ? m.get("msg_content").getAsString() : "");
            b.putString(JPushInterface.EXTRA_EXTRA, extras(m));
            broadcast(JPushInterface.ACTION_MESSAGE_RECEIVED, b);
        }
        if (push.has("notification")) {
            JsonObject n = push.getAsJsonObject("notification");
            Bundle b = new Bundle();
            b.putString(JPushInterface.EXTRA_ALERT, n.has("alert") ? n.get("alert").getAsString() : "");
            b.putString(JPushInterface.EXTRA_EXTRA, extras(n));
            broadcast(JPushInterface.ACTION_NOTIFICATION_RECEIVED, b);
            broadcast(JPushInterface.ACTION_NOTIFICATION_OPENED, b);
        }
        settle();
    }

    private static String extras(JsonObject part) {
        JsonElement e = part.get("extras");
        return e == null ? "{}" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private void broadcast(String action, Bundle extras) {
        String pkg = app.getPackageName();
        app.sendBroadcast(new Intent(action).addCategory(pkg).setPackage(pkg).putExtras(extras));
        app.sendBroadcast(new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).addCategory(pkg).setPackage(pkg)
                .putExtras(extras).putExtra(JPushInterface.EXTRA_ACTION, action));
    }

    // ---- web pages ----

    /**
     * Calls method NAME of a JavaScript interface that a shown WebView registered, on the
     * WebView's own bridge thread as a page's script does. ARGS are the script's arguments (JSON
     * values, comma-separated); an object passes as its JSON text, as JSON.stringify gives it.
     */
    public String js(String name, String args) throws Exception {
        for (View w : windows()) {
            for (View v : shown(w)) {
                if (!(v instanceof WebView)) {
                    continue;
                }
                Field f = ShadowWebView.class.getDeclaredField("javascriptInterfaces");
                f.setAccessible(true);
                for (Object bridge : ((Map<?, ?>) f.get(shadowOf((WebView) v))).values()) {
                    for (Method m : bridge.getClass().getMethods()) {
                        if (m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class)) {
                            Object[] values = jsArgs(args, m.getParameterTypes());
                            Object[] out = new Object[1];
                            Thread t = new Thread(() -> {
                                try {
                                    out[0] = m.invoke(bridge, values);
                                } catch (ReflectiveOperationException e) {
                                    out[0] = e.getCause();
                                }
                            }, "JavaBridge");
                            t.start();
                            t.join(10000);
                            settle();
                            return String.valueOf(out[0]);
                        }
                    }
                }
            }
        }
        return null;
    }

    private static Object[] jsArgs(String args, Class<?>[] types) {
        JsonArray given;
        try {
            given = JsonParser.parseString("[" + args + "]").getAsJsonArray();
        } catch (RuntimeException e) {
            given = new JsonArray();
            given.add(args);  // one bare text
        }
        Object[] out = new Object[types.length];
        for (int i = 0; i < types.length && i < given.size(); i++) {
            JsonElement e = given.get(i);
            if (types[i] == String.class) {
                out[i] = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            } else if (types[i] == int.class) {
                out[i] = e.getAsInt();
            } else if (types[i] == long.class) {
                out[i] = e.getAsLong();
            } else if (types[i] == double.class) {
                out[i] = e.getAsDouble();
            } else if (types[i] == boolean.class) {
                out[i] = e.getAsBoolean();
            }
        }
        return out;
    }

    /** The user leaves the app (home key): its activities stop and its pending storage writes finish. */
    public void leave() {
        if (top() != null && !top().isFinishing()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        QueuedWork.waitToFinish();
    }

    // ---- time ----

    /**
     * Runs the main looper, with its clock going along with real time, until nothing has been
     * posted to it for a while (background replies included), at most maxMs.
     */
    public void settle() {
        run(0, 6000);
    }

    /** Lets ms pass (main looper clock and real time), then settles. */
    public void waitMs(long ms) {
        run(ms, ms + 6000);
    }

    private void run(long atLeastMs, long maxMs) {
        long start = System.currentTimeMillis();
        long quietSince = start;
        // the looper's clock, which a busy machine's real time would leave behind
        long clock = 0;
        while (true) {
            long now = System.currentTimeMillis();
            long step = 20;
            clock += step;
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            } catch (RuntimeException | LinkageError e) {  // a class the app lacks ends its task, as on a phone
                System.out.println("(the app crashed: " + e + ")");
                e.printStackTrace(System.out);
            }
            frame();
            loadPages();
            boolean changed = pumpActivities();
            collectToasts();
            if (changed || due() || awaitingReply() || working()) {
                quietSince = now;
            }
            if (now - start >= atLeastMs && clock >= atLeastMs && now - quietSince >= 600) {
                return;
            }
            if (now - start >= maxMs) {
                return;
            }
            try {
                Thread.sleep(step);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * The app's tasks on RxJava's background schedulers (its requests run on the io scheduler and post
     * their replies to the main looper), each with the time it is due: a timer's or a period's next run
     * counts only once it is due, so a countdown does not keep the device busy between its ticks.
     */
    private static final Map<Disposable, Long> tasks = new IdentityHashMap<>();

    static {
        RxJavaPlugins.setIoSchedulerHandler(Counted::new);
        RxJavaPlugins.setComputationSchedulerHandler(Counted::new);
        RxJavaPlugins.setNewThreadSchedulerHandler(Counted::new);
        RxJavaPlugins.setSingleSchedulerHandler(Counted::new);
    }

    /** A scheduler whose tasks are kept in tasks until they are done or disposed. */
    private static final class Counted extends Scheduler {
        private final Scheduler scheduler;

        Counted(Scheduler scheduler) {
            this.scheduler = scheduler;
        }

        @Override
        public Worker createWorker() {
            Worker worker = scheduler.createWorker();
            return new Worker() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    Disposable task = worker.schedule(run, delay, unit);
                    synchronized (tasks) {
                        tasks.put(task, System.nanoTime() + unit.toNanos(delay));
                    }
                    return task;
                }

                @Override
                public void dispose() {
                    worker.dispose();
                }

                @Override
                public boolean isDisposed() {
                    return worker.isDisposed();
                }
            };
        }
    }

    /** Whether a task of the app's background schedulers is due or running (a done task counts as disposed). */
    private static boolean working() {
        long now = System.nanoTime();
        synchronized (tasks) {
            tasks.keySet().removeIf(Disposable::isDisposed);
            return tasks.values().stream().anyMatch(due -> due <= now);
        }
    }

    /**
     * Whether the main looper holds a message that is due, also one held back behind a screen's layout
     * barrier until the next frame (a reply posted while a new screen lays itself out), which the looper's
     * isIdle() does not count.
     */
    private static boolean due() {
        MessageQueue queue = Looper.getMainLooper().getQueue();
        try {
            Field head = MessageQueue.class.getDeclaredField("mMessages");
            Field next = Message.class.getDeclaredField("next");
            head.setAccessible(true);
            next.setAccessible(true);
            synchronized (queue) {
                for (Message m = (Message) head.get(queue); m != null; m = (Message) next.get(m)) {
                    if (m.getTarget() != null && m.getWhen() <= SystemClock.uptimeMillis()) {
                        return true;
                    }
                }
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether a request of the app's API client is still on its way (its reply is yet to come). */
    private static boolean awaitingReply() {
        try {
            Field field = ApiClient.class.getDeclaredField("retrofit");
            field.setAccessible(true);
            Retrofit retrofit = (Retrofit) field.get(ApiClient.getInstance());
            return ((OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount() > 0;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A frame of the screen: as its draw pass does, the shown views move on their scrolls (a pager's page change, a fling). */
    private void frame() {
        for (View w : windows()) {
            for (View v : all(w)) {
                v.computeScroll();
            }
        }
    }

    /**
     * As a phone's WebView does, a shown WebView fetches the page it was given from its server, with the
     * cookies set for it (the page's script does not run).
     */
    private void loadPages() {
        for (View w : windows()) {
            for (View v : all(w)) {
                String url = v instanceof WebView ? shadowOf((WebView) v).getLastLoadedUrl() : null;
                if (url == null || !url.startsWith("http") || url.equals(pages.get(v))) {
                    continue;
                }
                pages.put((WebView) v, url);
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                    String cookie = CookieManager.getInstance().getCookie(url);
                    if (cookie != null) {
                        c.setRequestProperty("Cookie", cookie);
                    }
                    c.getInputStream().readAllBytes();
                    c.disconnect();
                } catch (IOException e) {
                    System.out.println("(the page did not load: " + url + ": " + e + ")");
                }
            }
        }
    }

    private void collectToasts() {
        int count = ShadowToast.shownToastCount();
        if (count <= toastsSeen) {
            return;
        }
        toastsSeen = count;
        Toast t = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        if ((text == null || text.isEmpty()) && t != null && t.getView() != null) {
            StringBuilder sb = new StringBuilder();
            for (View v : all(t.getView())) {
                if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                    sb.append(((TextView) v).getText());
                }
            }
            text = sb.toString();
        }
        toasts.add(text == null ? "" : text);
    }

    /** Toasts shown since the last call. */
    public List<String> takeToasts() {
        collectToasts();
        List<String> out = new ArrayList<>(toasts);
        toasts.clear();
        return out;
    }

    // ---- windows and views ----

    /** Window roots that can be seen, lowest first: the top activity's window, then dialogs and popups. */
    public List<View> windows() {
        List<View> out = new ArrayList<>();
        Activity top = top();
        for (View v : allWindowRoots()) {
            if (!v.isAttachedToWindow() || v.getVisibility() != View.VISIBLE) {
                continue;
            }
            Activity owner = null;
            for (ActivityController<? extends Activity> c : stack) {
                if (c.get().getWindow().peekDecorView() == v) {
                    owner = c.get();
                }
            }
            // a dialog or popup belongs to the activity of its context
            for (Context c = v.getContext(); owner == null && c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
                owner = c instanceof Activity ? (Activity) c : null;
            }
            if (owner != null && owner != top) {
                continue;
            }
            out.add(v);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<View> allWindowRoots() {
        try {
            Class<?> wmg = Class.forName("android.view.WindowManagerGlobal");
            Object global = wmg.getMethod("getInstance").invoke(null);
            Field views = wmg.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(global));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        collect(root, out, false);
        return out;
    }

    /**
     * The views of a window that can be seen: visible, less those beside the screen (the other
     * pages of a pager, the rows of a list scrolled aside). A view further down a long screen
     * counts as shown (the user scrolls to it).
     */
    private static List<View> shown(View root) {
        List<View> out = new ArrayList<>();
        collect(root, out, true);
        return out;
    }

    private static void collect(View v, List<View> out, boolean shown) {
        if (v.getVisibility() != View.VISIBLE || (shown && beside(v))) {
            return;
        }
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out, shown);
            }
        }
    }

    /**
     * A view with a width lying wholly left or right of a parent that scrolls sideways (a pager, a
     * sideways list); one of no width goes with its parent.
     */
    private static boolean beside(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        for (View p = v; v.getWidth() > 0 && p.getParent() instanceof View; ) {
            p = (View) p.getParent();
            if (!p.canScrollHorizontally(1) && !p.canScrollHorizontally(-1)) {
                continue;
            }
            int[] pat = new int[2];
            p.getLocationInWindow(pat);
            if (at[0] >= pat[0] + p.getWidth() || at[0] + v.getWidth() <= pat[0]) {
                return true;
            }
        }
        return false;
    }

    /** Names a view: its id, else the data-binding field holding it, else "". */
    public String name(View v, Map<View, String> bindingNames) {
        if (v.getId() != View.NO_ID) {
            try {
                return v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException ignored) {
            }
        }
        String n = bindingNames.get(v);
        return n == null ? "" : n.split(",")[0];
    }

    /**
     * Field names of the views in this window: the data-binding fields that hold them, or (binding
     * false) the fields of the app's own view classes (a view built in code, e.g. EaseTitleBar's
     * rightImage).
     */
    private static Map<View, String> bindingNames(List<View> views) {
        return fieldNames(views, true);
    }

    private static Map<View, String> fieldNames(List<View> views, boolean binding) {
        Map<View, String> names = new IdentityHashMap<>();
        Map<Object, Boolean> done = new IdentityHashMap<>();
        for (View v : views) {
            for (Object b : new Object[]{binding ? DataBindingUtil.findBinding(v) : v}) {
                if (b == null || done.containsKey(b)) {
                    continue;
                }
                done.put(b, true);
                for (Class<?> c = b.getClass(); c != null && c != ViewDataBinding.class && !framework(c); c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        if (!View.class.isAssignableFrom(f.getType()) || f.getName().startsWith("mbound")) {
                            continue;
                        }
                        try {
                            f.setAccessible(true);
                            View fv = (View) f.get(b);
                            if (fv != null) {
                                names.merge(fv, f.getName(), (one, more) -> one + "," + more);  // a view can have several fields
                            }
                        } catch (ReflectiveOperationException | RuntimeException ignored) {
                        }
                    }
                }
            }
        }
        return names;
    }

    private static boolean framework(Class<?> c) {
        String n = c.getName();
        return n.startsWith("android.") || n.startsWith("androidx.") || n.startsWith("com.google.android.") || n.startsWith("java.");
    }

    private static String camel(String snake) {
        StringBuilder sb = new StringBuilder();
        boolean up = false;
        for (char ch : snake.toCharArray()) {
            if (ch == '_') {
                up = true;
            } else {
                sb.append(up ? Character.toUpperCase(ch) : ch);
                up = false;
            }
        }
        return sb.toString();
    }

    private static String text(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString().trim();
        }
        return v.getContentDescription() == null ? "" : v.getContentDescription().toString().trim();
    }

    /** Finds a shown view by id name, binding field name or text, searching the top window first. */
    public View find(String key) {
        // ID#N: the Nth shown view with that id, e.g. one row of a list
        java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.+)#(\\d+)").matcher(key);
        int nthOf = nth.matches() ? Integer.parseInt(nth.group(2)) - 1 : 0;
        key = nth.matches() ? nth.group(1) : key;
        List<View> wins = windows();
        // a view's own id (tv_content_2) before the fields that hold views (tvContent2 may hold another, tv_content2)
        for (int pass = 0; pass < 5; pass++) {
            int skip = nthOf;
            for (int w = wins.size() - 1; w >= 0; w--) {
                List<View> views = shown(wins.get(w));
                Map<View, String> names = pass == 0 ? Map.of() : pass == 2 ? fieldNames(views, false) : bindingNames(views);
                for (View v : views) {
                    if (pass <= 2) {
                        String n = pass == 0 ? name(v, names) : "";
                        String field = names.get(v);
                        List<String> fields = field == null ? List.of() : Arrays.asList(field.split(","));
                        if ((n.equals(key) || fields.contains(key) || fields.contains(camel(key))) && skip-- == 0) {
                            return v;
                        }
                    } else if (pass == 3 && text(v).equals(key)) {
                        return v;
                    } else if (pass == 4 && !text(v).isEmpty() && text(v).contains(key)) {
                        return v;
                    }
                }
            }
        }
        return null;
    }

    /** Taps a shown view: a touch where it is shown (on a link of a text: on the link). */
    public boolean tap(String key) {
        View v = find(key);
        if (v == null) {
            return false;
        }
        touch(v, key, 50);
        settle();
        return true;
    }

    public void tap(View v) {
        touch(v, "", 50);
    }

    /** A long press on a shown view. */
    public boolean hold(String key) {
        View v = find(key);
        if (v == null) {
            return false;
        }
        touch(v, key, ViewConfiguration.getLongPressTimeout() + 100);
        settle();
        return true;
    }

    /**
     * A finger put on the middle of a shown view, slid dx pixels sideways in small moves a frame
     * apart, then lifted (a slider, the slide-to-fit check); the view's width, or -1 if none is shown.
     */
    public int drag(String key, float dx) {
        View v = find(key);
        Rect shown = new Rect();
        if (v == null || !v.getGlobalVisibleRect(shown)) {
            return -1;
        }
        View root = v.getRootView();
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        long t = SystemClock.uptimeMillis();
        int steps = 10;
        for (int i = 0; i <= steps + 1; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i <= steps ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            MotionEvent e = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x + dx * Math.min(i, steps) / steps, y, 0);
            root.dispatchTouchEvent(e);
            e.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        settle();
        return v.getWidth();
    }

    private void touch(View v, String key, long holdMs) {
        Rect shown = new Rect();
        if (!v.getGlobalVisibleRect(shown)) {
            // below the bottom: the finger scrolls first, and the scrolling parents bring the view into sight
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        }
        View root = v.getRootView();
        if (!v.getGlobalVisibleRect(shown)) {
            // still no room on the screen (a layout that gives it no size, or puts it past the bottom of a screen
            // that does not scroll): the finger's touch goes to it or the part of it that takes clicks, which
            // handles it as a touch (a disabled view takes no tap)
            root = v;
            while (!root.isClickable() && !root.isLongClickable() && root.getParent() instanceof View) {
                root = (View) root.getParent();
            }
            shown.set(0, 0, root.getWidth(), root.getHeight());
        }
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        Layout layout = v instanceof TextView ? ((TextView) v).getLayout() : null;
        if (text instanceof Spanned && layout != null && !key.isEmpty() && root == v.getRootView()) {
            Spanned sp = (Spanned) text;
            for (ClickableSpan link : sp.getSpans(0, sp.length(), ClickableSpan.class)) {
                int start = sp.getSpanStart(link);
                int end = sp.getSpanEnd(link);
                if (sp.subSequence(start, end).toString().contains(key)) {
                    // the middle of the stretch of the link's line that the layout maps into the link, in
                    // window coordinates (the place of the link's middle letter is no good: the legacy
                    // graphics' text metrics put every letter but a line's first at the line's end, beside the view)
                    TextView tv = (TextView) v;
                    int line = layout.getLineForOffset(start);
                    float from = Float.NaN;
                    float to = Float.NaN;
                    for (float h = layout.getLineLeft(line); h <= layout.getLineRight(line); h++) {
                        int off = layout.getOffsetForHorizontal(line, h);
                        if (off >= start && off <= end) {
                            from = Float.isNaN(from) ? h : from;
                            to = h;
                        }
                    }
                    int[] loc = new int[2];
                    tv.getLocationInWindow(loc);
                    x = loc[0] + tv.getTotalPaddingLeft() - tv.getScrollX()
                            + (Float.isNaN(from) ? layout.getPrimaryHorizontal((start + end) / 2) : (from + to) / 2);
                    y = loc[1] + tv.getTotalPaddingTop() - tv.getScrollY() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
                    break;
                }
            }
        }
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(down);
        // the clock goes on in small steps while the finger stays: a jump would run the tap check only
        // at its end, and the long-press check that check posts would come after the finger is lifted
        for (long held = 0; holdMs > 50 && held < holdMs; held += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        MotionEvent up = MotionEvent.obtain(t, t + holdMs, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** The keyboard's action key on a text field (search, send, done …; Enter where it has none). */
    public boolean enter(String key) {
        View v = find(key);
        if (!(v instanceof EditText)) {
            return false;
        }
        v.requestFocus();
        EditorInfo info = new EditorInfo();
        InputConnection ic = v.onCreateInputConnection(info);
        int action = info.imeOptions & EditorInfo.IME_MASK_ACTION;
        if (ic != null && (info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0
                && action != EditorInfo.IME_ACTION_UNSPECIFIED && action != EditorInfo.IME_ACTION_NONE) {
            ic.performEditorAction(info.actionLabel != null ? info.actionId : action);
        } else if (ic != null) {
            long t = SystemClock.uptimeMillis();
            ic.sendKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0));
            ic.sendKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0));
        }
        settle();
        return true;
    }

    public boolean type(String key, String text) {
        View v = find(key);
        if (!(v instanceof EditText)) {
            return false;
        }
        v.requestFocus();
        ((EditText) v).setText(text);
        settle();
        return true;
    }

    /** The back key: to the top dialog or popup if one is shown, else to the activity. */
    public void back() {
        if (system != null) {
            if ("permission".equals(systemKind((Intent) system[1]))) {
                permit(false);  // back on the permission dialog denies
            } else {
                answer(Activity.RESULT_CANCELED, null);
            }
            return;
        }
        List<View> wins = windows();
        View topWin = wins.isEmpty() ? null : wins.get(wins.size() - 1);
        Activity a = top();
        if (topWin != null && (a == null || a.getWindow().peekDecorView() != topWin)) {
            long t = SystemClock.uptimeMillis();
            topWin.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
            topWin.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        } else if (a != null) {
            a.onBackPressed();
        }
        settle();
    }

    /** The top activity's name and what every shown window displays. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity a = top();
        sb.append("== ").append(a == null ? "(no activity)" : a.getClass().getSimpleName()).append('\n');
        for (View win : windows()) {
            if (a == null || a.getWindow().peekDecorView() != win) {
                sb.append("-- window ").append(win.getClass().getSimpleName()).append('\n');
            }
            List<View> views = shown(win);
            Map<View, String> names = bindingNames(views);
            for (View v : views) {
                String n = name(v, names);
                String tag = n.isEmpty() ? "" : " (" + n + ")";
                if (v instanceof EditText) {
                    sb.append("  [").append(((EditText) v).getText()).append("]").append(tag).append('\n');
                } else if (v instanceof CompoundButton) {
                    sb.append("  [").append(((CompoundButton) v).isChecked() ? "x" : " ").append("] ")
                            .append(text(v)).append(tag).append('\n');
                } else if (!text(v).isEmpty()) {
                    sb.append("  ").append(text(v).replace('\n', ' ')).append(tag).append('\n');
                }
            }
        }
        if (system != null) {
            Intent request = (Intent) system[1];
            String kind = systemKind(request);
            sb.append("-- system ").append(kind).append(kind.equals("permission")
                    ? ": " + String.join(", ", request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")) + " (allow | deny)"
                    : ": " + (picked(request).getType() == null ? "" : picked(request).getType() + " ") + "(pick FILE | back)").append('\n');
        }
        for (String t : takeToasts()) {
            sb.append("  toast: ").append(t).append('\n');
        }
        return sb.toString();
    }

    /** Draws the shown windows into a PNG. */
    public void shot(File file) throws Exception {
        List<View> wins = windows();
        if (wins.isEmpty()) {
            throw new IllegalStateException("no window");
        }
        View base = wins.get(0);
        if (org.robolectric.config.ConfigurationRegistry.get(org.robolectric.annotation.GraphicsMode.Mode.class)
                == org.robolectric.annotation.GraphicsMode.Mode.LEGACY) {
            sketch(wins, base, file);  // legacy graphics draw no pixels
            return;
        }
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        for (View w : wins) {
            int[] at = new int[2];
            w.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            w.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * The shown windows drawn as outlines where legacy graphics paint nothing: each window's frame,
     * text fields, check boxes and clickable views at their places, and the texts at their sizes
     * (a glyph the machine's fonts lack shows as a box).
     */
    private static void sketch(List<View> wins, View base, File file) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(Math.max(1, base.getWidth()),
                Math.max(1, base.getHeight()), java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING, java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        for (View w : wins) {
            for (View v : shown(w)) {
                int[] at = new int[2];
                v.getLocationOnScreen(at);
                int width = v.getWidth();
                int height = v.getHeight();
                if (v == w && w != base) {  // a dialog or popup covers what lies below it
                    g.setColor(java.awt.Color.WHITE);
                    g.fillRect(at[0], at[1], width, height);
                    g.setColor(java.awt.Color.DARK_GRAY);
                    g.drawRect(at[0], at[1], width - 1, height - 1);
                }
                String text = text(v);
                if (v instanceof EditText) {
                    g.setColor(java.awt.Color.GRAY);
                    g.drawRect(at[0], at[1], width - 1, height - 1);
                    CharSequence hint = ((EditText) v).getHint();
                    if (text.isEmpty() && hint != null) {
                        text = hint.toString();
                    } else {
                        g.setColor(java.awt.Color.BLACK);
                    }
                } else if (v instanceof CompoundButton) {
                    int box = Math.min(12, Math.max(1, height));
                    int top = at[1] + (height - box) / 2;
                    g.setColor(java.awt.Color.BLACK);
                    g.drawRect(at[0], top, box, box);
                    if (((CompoundButton) v).isChecked()) {
                        g.fillRect(at[0] + 3, top + 3, box - 5, box - 5);
                    }
                    at[0] += box + 4;
                } else if (v.isClickable() && width > 0 && height > 0) {
                    g.setColor(java.awt.Color.LIGHT_GRAY);
                    g.drawRect(at[0], at[1], width - 1, height - 1);
                    g.setColor(java.awt.Color.BLACK);
                } else {
                    g.setColor(java.awt.Color.BLACK);
                }
                if (v instanceof TextView && !text.isEmpty()) {
                    TextView tv = (TextView) v;
                    g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, Math.max(6, Math.round(tv.getTextSize()))));
                    int baseline = at[1] + (height + g.getFontMetrics().getAscent() - g.getFontMetrics().getDescent()) / 2;
                    g.drawString(text.replace('\n', ' '), at[0] + tv.getPaddingLeft(), baseline);
                }
            }
        }
        g.dispose();
        javax.imageio.ImageIO.write(img, "png", file);
    }
}
