package landanix.juju.com;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Each numeric id the code writes names a resource of the type the code uses it as (res/values/public.xml). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiteralIdsTest {

    @Test
    public void everyLiteralIdResolvesToItsType() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<String> wrong = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                getClass().getResourceAsStream("/code-literal-ids.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (line.startsWith("#")) continue;
                String[] cols = line.split("\t");
                int id = (int) Long.parseLong(cols[0].substring(2), 16);
                String type;
                try {
                    type = res.getResourceTypeName(id);
                } catch (Resources.NotFoundException e) {
                    type = "missing";
                }
                if (!cols[1].equals(type)) wrong.add(line + " -> " + type);
            }
        }
        assertEquals("", String.join("\n", wrong));
    }
}
