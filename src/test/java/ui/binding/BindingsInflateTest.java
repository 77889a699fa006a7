/*
 * Finds every generated view-binding class in ui.binding on the test classpath, inflates each one
 * under the app theme, and then rebinds its root with bind. Failures are collected instead of
 * thrown, so a single run lists every broken layout.
 */
package ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayoutAndBindsIt() throws Exception {
        // The theme wrapper lets layouts that read theme attributes resolve them during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), ca.walmart.pharmacy.R.style.AppTheme));
        List<String> files = new ArrayList<>();
        // The class directory has to be a plain file path, because File(dir.toURI()) only accepts
        // file: URIs.
        for (URL dir : Collections.list(ClassLoader.getSystemResources("ui/binding"))) {
            files.addAll(Arrays.asList(new File(dir.toURI()).list()));
        }
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String file : files) {
            // Nested classes such as FooBinding$1.class do not match either suffix, so they are
            // skipped.
            if (!file.endsWith("Binding.class") && !file.endsWith("Binding2.class")) {
                continue;
            }
            Class<?> binding = Class.forName("ui.binding." + file.replace(".class", ""));
            try {
                Object bound;
                try {
                    // Ordinary layouts offer the three-argument inflate. A layout whose root is a
                    // merge tag only gets the two-argument form that attaches to the parent, hence
                    // the fallback below.
                    bound = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, new FrameLayout(inflater.getContext()), false);
                } catch (NoSuchMethodException merge) {
                    bound = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, new LinearLayout(inflater.getContext()));
                }
                View root = (View) binding.getMethod("getRoot").invoke(bound);
                // bind looks up every required view by id again and throws if one is missing.
                binding.getMethod("bind", View.class).invoke(null, root);
                checked++;
            } catch (InvocationTargetException e) {
                // Reflection wraps the real error, so the loop walks to the deepest cause to
                // report the root failure.
                Throwable cause = e.getCause();
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(binding.getSimpleName() + ": " + cause);
            }
        }
        // Comparing against an empty list prints every failure in the assertion message.
        assertEquals(List.of(), failures);
        // Guards against a scan that finds no bindings, which would otherwise pass without
        // checking anything.
        assertTrue(checked > 0);
    }
}
