/*
 * Checks under Robolectric that the app's own resources agree with one another. Every generated R
 * constant must map back to its own entry name, and the package label and icon must come from the
 * plugin resources. The session arrays, the acts and the act strings must also match.
 */
package com.rendalor.yogaweightii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PluginTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void everyFieldOfRNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Each static int field must resolve to the resource entry that has the same name
                // as the field.
                assertEquals(field.getName(), res.getResourceEntryName(field.getInt(null)));
            }
        }
    }

    @Test
    public void packageHasPlugNameAndIcon() {
        assertEquals(res.getString(R.string.plugName), app.getApplicationInfo().loadLabel(app.getPackageManager()));
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
    }

    @Test
    public void sessionJoinsEveryActWithTitleAndText() {
        // The comma fences let contains match whole act names only: the entries "a,b" and "c" give
        // ",a,b,c,".
        String acts = "," + String.join(",", res.getStringArray(R.array.session_content)) + ",";
        for (int array : new int[] {R.array.session_keys, R.array.session_title, R.array.session_icons}) {
            // Lengths are compared with the number of session_content entries, not with the number
            // of acts after splitting.
            assertEquals(res.getStringArray(R.array.session_content).length, res.obtainTypedArray(array).length());
        }
        // substring(1) drops the leading comma, and split discards the trailing empty piece, so
        // ",a,b,c," yields a, b and c.
        for (String act : acts.substring(1).split(",")) {
            for (String kind : new String[] {"act_title_", "act_text_"}) {
                // A missing string makes getIdentifier return 0, so getString throws and the test
                // fails.
                assertTrue(res.getString(res.getIdentifier(kind + act, "string", app.getPackageName())).length() > 0);
            }
        }
        for (Field field : R.string.class.getFields()) {
            // substring(10) removes the ten-character act_title_ prefix, so every act_title_
            // string must belong to a listed act.
            assertTrue(!field.getName().startsWith("act_title_") || acts.contains("," + field.getName().substring(10) + ","));
        }
    }
}
