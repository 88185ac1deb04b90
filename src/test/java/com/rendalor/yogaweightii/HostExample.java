/*
 * Prints, rather than asserts, what a host would read from the app package: it loads that
 * package's Resources by package name and then finds each resource by name through getIdentifier
 * at run time instead of through R constants. It covers the plugin name and version, each
 * session's title and icon, the session info strings, the instructor picture, and each act's title
 * and text.
 */
package com.rendalor.yogaweightii;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HostExample {
    private Resources res;

    private int id(String name, String type) {
        return res.getIdentifier(name, type, "com.rendalor.yogaweightii");
    }

    private String text(String name) {
        return res.getString(id(name, "string"));
    }

    @Test
    public void run() throws Exception {
        // res must be set here first because id and text both use it; a missing name makes
        // getIdentifier return 0, and the lookup that follows then throws.
        res = RuntimeEnvironment.getApplication().getPackageManager().getResourcesForApplication("com.rendalor.yogaweightii");
        System.out.println(text("plugName") + " v" + res.getInteger(id("actVersion", "integer")));
        String[] keys = res.getStringArray(id("session_keys", "array"));
        for (int i = 0; i < keys.length; i++) {
            // session_title is read at each index of session_keys, so a shorter title array
            // throws.
            System.out.println(keys[i] + ": " + res.getStringArray(id("session_title", "array"))[i]
                    + ", icon " + (res.obtainTypedArray(id("session_icons", "array")).getDrawable(i) != null));
        }
        for (String info : new String[] {"", "_instructor", "_class_level", "_goal", "_like"}) {
            System.out.println(text("session_info" + info));
        }
        System.out.println("picture " + (res.getDrawable(id("guidance_instructor", "drawable"), null) != null));
        // Joining and then re-splitting lets one entry list several acts: the entries "a,b" and
        // "c" give the acts a, b and c.
        for (String act : String.join(",", res.getStringArray(id("session_content", "array"))).split(",")) {
            System.out.println(text("act_title_" + act) + ": " + text("act_text_" + act));
        }
    }
}
