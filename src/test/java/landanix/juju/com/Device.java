package landanix.juju.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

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

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        ComponentName cn = intent.getComponent();
        PackageManager pm = app.getPackageManager();
        if (cn == null) {
            ResolveInfo ri = pm.resolveActivity(intent, 0);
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
            start(next);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isFinishing()) {
                continue;
            }
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            if (wasTop) {
                c.pause();
                if (!stack.isEmpty()) {
                    stack.get(stack.size() - 1).restart().resume().visible();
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
        while (true) {
            long now = System.currentTimeMillis();
            long step = 20;
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            } catch (RuntimeException e) {
                System.out.println("(the app crashed: " + e + ")");
                e.printStackTrace(System.out);
            }
            boolean changed = pumpActivities();
            collectToasts();
            if (changed || !shadowOf(Looper.getMainLooper()).isIdle()) {
                quietSince = now;
            }
            if (now - start >= atLeastMs && now - quietSince >= 600) {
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
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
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

    /** Data-binding field names of the views in this window. */
    private static Map<View, String> bindingNames(List<View> views) {
        Map<View, String> names = new IdentityHashMap<>();
        Map<ViewDataBinding, Boolean> done = new IdentityHashMap<>();
        for (View v : views) {
            ViewDataBinding b = DataBindingUtil.findBinding(v);
            if (b == null || done.containsKey(b)) {
                continue;
            }
            done.put(b, true);
            for (Class<?> c = b.getClass(); c != null && c != ViewDataBinding.class; c = c.getSuperclass()) {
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
        return names;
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
        int skip = nth.matches() ? Integer.parseInt(nth.group(2)) - 1 : 0;
        key = nth.matches() ? nth.group(1) : key;
        List<View> wins = windows();
        for (int pass = 0; pass < 3; pass++) {
            for (int w = wins.size() - 1; w >= 0; w--) {
                List<View> views = all(wins.get(w));
                Map<View, String> names = bindingNames(views);
                for (View v : views) {
                    if (pass == 0) {
                        String n = name(v, names);
                        String field = names.get(v);
                        List<String> fields = field == null ? List.of() : Arrays.asList(field.split(","));
                        if ((n.equals(key) || fields.contains(key) || fields.contains(camel(key))) && skip-- == 0) {
                            return v;
                        }
                    } else if (pass == 1 && text(v).equals(key)) {
                        return v;
                    } else if (pass == 2 && !text(v).isEmpty() && text(v).contains(key)) {
                        return v;
                    }
                }
            }
        }
        return null;
    }

    /** Taps a view: a touch at its centre when it is laid out on screen, else a click on it. */
    public boolean tap(String key) {
        View v = find(key);
        if (v == null) {
            return false;
        }
        tap(v);
        settle();
        return true;
    }

    public void tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View root = v.getRootView();
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        if (v.getWidth() > 0 && v.getHeight() > 0 && x < root.getWidth() && y < root.getHeight()) {
            long t = SystemClock.uptimeMillis();
            MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
            MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
            root.dispatchTouchEvent(down);
            root.dispatchTouchEvent(up);
            down.recycle();
            up.recycle();
        } else {
            View c = v;
            while (!c.isClickable() && c.getParent() instanceof View) {
                c = (View) c.getParent();
            }
            c.performClick();
        }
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
            List<View> views = all(win);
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
}
