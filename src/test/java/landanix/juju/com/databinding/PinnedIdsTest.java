package landanix.juju.com.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import landanix.juju.com.R;

/** The generated bindings find views by the numeric ids they write; res/values/public.xml pins those ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinnedIdsTest {

    @Test
    public void bindingFindsViewsByTheIdsItsCodeWrites() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        View root = inflater.inflate(R.layout.dia_whitetip, null);

        DiaWhitetipBindingImpl binding = new DiaWhitetipBindingImpl(null, root);

        // DiaWhitetipBindingImpl maps 2131298871 to the title slot
        assertEquals(2131298871, binding.title.getId());
        assertSame(root.findViewById(2131298871), binding.title);
    }
}
