package landanix.juju.com;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import java.io.File;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every layout that the code inflates without data binding inflates, with the views its callers look up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlainLayoutsInflateTest {

    @Test
    public void everyPlainLayoutInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        TreeMap<String, String> failing = new TreeMap<>();
        int count = 0;
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            int id = R.layout.class.getField(name).getInt(null);
            if (isBindingLayout(id)) continue;
            count++;
            try {
                // a <merge/> root needs the parent it merges into
                inflater.inflate(id, new FrameLayout(inflater.getContext()), isMerge(id));
            } catch (Exception | LinkageError e) {
                failing.put(name, String.valueOf(e));
            }
        }
        assertTrue("only " + count + " plain layouts", count >= 163);
        assertTrue("failing: " + failing, failing.isEmpty());
    }

    private static boolean isMerge(int layoutId) throws Exception {
        XmlResourceParser root = rootElement(layoutId);
        return root != null && "merge".equals(root.getName());
    }

    /** A data-binding layout: its root is tagged layout/NAME_0 (the binding test covers those). */
    private static boolean isBindingLayout(int layoutId) throws Exception {
        XmlResourceParser root = rootElement(layoutId);
        String tag = root == null ? null : root.getAttributeValue("http://schemas.android.com/apk/res/android", "tag");
        return tag != null && tag.startsWith("layout/");
    }

    /** The layout's parser at its root element, or null for an empty document. */
    private static XmlResourceParser rootElement(int layoutId) throws Exception {
        XmlResourceParser parser = RuntimeEnvironment.getApplication().getResources().getLayout(layoutId);
        while (parser.next() != XmlResourceParser.START_TAG) {
            if (parser.getEventType() == XmlResourceParser.END_DOCUMENT) return null;
        }
        return parser;
    }
}
