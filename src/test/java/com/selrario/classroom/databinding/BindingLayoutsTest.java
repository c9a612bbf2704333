/*
 * Finds the generated binding classes by listing compiled class files in the binding package's
 * directories on the test classpath, then inflates each through its static inflate and checks that
 * it returns a root view. A binding with a one-argument inflate(LayoutInflater) is inflated on its
 * own; otherwise the two-argument form gets a FrameLayout parent. Inflation failures are gathered
 * instead of thrown at the first one, so one run reports every broken layout with its innermost
 * cause.
 */
package com.selrario.classroom.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.selrario.classroom.R;
import com.selrario.classroom.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;

/** Every view binding inflates its own layout through its static inflate and finds all its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    private static final String PKG = "com.selrario.classroom.databinding";

    /**
     * Only "file" URLs, that is directories, are scanned; classes packed in a jar are skipped.
     * Names with '$' are nested classes and are left out, and the TreeSet gives a stable order and
     * drops duplicates when the package sits in more than one directory.
     */
    private static TreeSet<String> bindingClasses() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        Enumeration<URL> dirs = BindingLayoutsTest.class.getClassLoader().getResources(PKG.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
            String[] files = new File(url.toURI()).list();
            for (String f : files == null ? new String[0] : files) {
                if (f.endsWith("Binding.class") && !f.contains("$")) {
                    names.add(PKG + "." + f.substring(0, f.length() - ".class".length()));
                }
            }
        }
        return names;
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // as after the launcher: the player views read the saved config while they are built
        SPUtil.put("config_bean", "{}");
        // Wrapping the application in the app theme lets theme attributes referenced by layouts
        // resolve during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        TreeSet<String> names = bindingClasses();
        // Without this check an empty scan would let the test pass having inflated nothing.
        assertTrue("no binding classes found", !names.isEmpty());
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            Class<?> cls = Class.forName(name);
            // Other classes in the package that are not view bindings are skipped.
            if (!ViewBinding.class.isAssignableFrom(cls)) {
                continue;
            }
            try {
                Object binding;
                Method one = find(cls, LayoutInflater.class);
                if (one != null) {
                    binding = one.invoke(null, inflater);
                } else { // <merge> layouts inflate into a parent
                    Method two = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = two.invoke(null, inflater, new FrameLayout(context));
                }
                // A null root raises an assertion error that is not caught here, so it fails the
                // test at once, outside the collected list.
                assertNotNull(name, ((ViewBinding) binding).getRoot());
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                // Walks to the innermost cause and stops if a throwable names itself as its cause.
                // The line then reads, e.g., "FooBinding: InflateException <-
                // NullPointerException", or only the direct cause when it is already the
                // innermost.
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(cls.getSimpleName() + ": " + e.getCause() + (cause != e.getCause() ? " <- " + cause : ""));
            }
        }
        // The message counts the failures against all names scanned, e.g. "2 of 40 bindings
        // failed:" followed by one line per binding.
        assertTrue(failures.size() + " of " + names.size() + " bindings failed:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /**
     * Returns inflate only when it exists with exactly these parameters and is static; a missing
     * or instance method gives null so the caller falls back to the two-argument form.
     */
    private static Method find(Class<?> cls, Class<?>... params) {
        try {
            Method m = cls.getMethod("inflate", params);
            return Modifier.isStatic(m.getModifiers()) ? m : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
