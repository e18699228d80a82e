/*
 * Inflates every generated view binding class found in the compiled databinding package against a
 * themed Robolectric activity. It collects all failures, so a single run reports every broken
 * layout at once.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every binding class inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the inflater is taken from the activity, so layouts that use
        // theme attributes resolve against it.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Listing the directory of compiled classes means that only binding classes present on the
        // test classpath are checked.
        File dir = new File(getClass().getResource("/com/dalnora/pack/databinding").toURI());
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("com.dalnora.pack.databinding." + name.replace(".class", ""));
            try {
                // The null receiver is there because inflate is static. Reflection wraps any
                // failure in an exception whose cause is the real error, and the catch below
                // unwraps it.
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertTrue(binding.getRoot() != null);
                count++;
            } catch (Exception e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(type.getSimpleName() + ": " + cause);
            }
        }
        // The floor on the count keeps the test from passing when the scan finds no bindings,
        // since an empty failure list joins to an empty string.
        assertTrue(count > 60);
        // Comparing the joined failures with an empty string makes the assertion message list
        // every failing class, one per line.
        assertEquals("", String.join("\n", failed));
    }
}
