package landanix.juju.com.databinding;

import static org.junit.Assert.assertEquals;

import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import landanix.juju.com.R;

/**
 * Every data-binding layout (root tagged layout/NAME_0, the mark the mappers match) inflates through
 * DataBindingUtil into the binding class its name gives, e.g. item_addguige_1 into ItemAddguige1Binding.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    /** Packages whose DataBinderMapperImpl the merged mapper adds, each with a databinding package. */
    private static final String[] MODULES = {"landanix.juju.com", "com.hyphenate.easeim", "com.brivolix.baselibary"};

    /**
     * Layouts that can't inflate yet: a class of their binding or of a view in them still fails. Take a
     * layout out when it starts working; the test fails until this list matches.
     */
    private static final Set<String> EXPECTED_PENDING = new TreeSet<>(Arrays.asList());

    @Test
    public void everyBindingLayoutInflatesToItsBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        TreeMap<String, String> failing = new TreeMap<>();
        for (Field f : R.layout.class.getFields()) {
            int id = f.getInt(null);
            if (!("layout/" + f.getName() + "_0").equals(rootTag(id))) continue;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
                Class<?> expected = bindingClass(f.getName());
                if (expected == null || !expected.isInstance(binding)) {
                    failing.put(f.getName(), "got " + (binding == null ? null : binding.getClass().getName()));
                }
            } catch (Exception | LinkageError e) {
                failing.put(f.getName(), String.valueOf(e));
            }
        }
        TreeMap<String, String> unexpected = new TreeMap<>(failing);
        unexpected.keySet().removeAll(EXPECTED_PENDING);
        Set<String> nowWorking = new TreeSet<>(EXPECTED_PENDING);
        nowWorking.removeAll(failing.keySet());
        assertEquals("now working: " + nowWorking + "\nnewly failing: " + unexpected,
                EXPECTED_PENDING, failing.keySet());
    }

    private static String rootTag(int layoutId) throws Exception {
        XmlResourceParser parser = RuntimeEnvironment.getApplication().getResources().getLayout(layoutId);
        while (parser.next() != XmlResourceParser.START_TAG) {
            if (parser.getEventType() == XmlResourceParser.END_DOCUMENT) return null;
        }
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tag");
    }

    /** item_addguige_1 -> ItemAddguige1Binding in whichever module's databinding package has it. */
    private static Class<?> bindingClass(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        for (String module : MODULES) {
            try {
                return Class.forName(module + ".databinding." + name + "Binding");
            } catch (ClassNotFoundException e) {
                // not this module's
            }
        }
        return null;
    }
}
