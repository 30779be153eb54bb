/*
 * Finds every binding class by listing the .class files in the directory that holds
 * ActivityTextEightBinding, loads each top-level one, and inflates it with a themed inflater under
 * Robolectric. Failures are collected rather than thrown, so one run reports every broken binding.
 * The final count catches a scan that silently skips classes.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.elrilor.ax.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every binding class inflates its own layout and finds each view it needs, of the type it casts to. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // new File(URI) needs a file: URI, so this works only when the compiled classes sit on
        // disk, not inside a jar.
        File dir = new File(ActivityTextEightBinding.class.getResource("ActivityTextEightBinding.class").toURI())
                .getParentFile();
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String file : dir.list()) {
            // "$" skips inner and anonymous classes; the substring then drops the 6 characters of
            // ".class".
            if (!file.endsWith(".class") || file.contains("$")) {
                continue;
            }
            Class<?> cls = Class.forName("app.binding." + file.substring(0, file.length() - 6));
            if (!ViewBinding.class.isAssignableFrom(cls)) {
                continue;
            }
            try {
                ViewBinding binding = (ViewBinding) inflate(cls, inflater);
                assertTrue(cls.getName(), binding.getRoot() != null);
                bound++;
            } catch (InvocationTargetException e) {
                // The reflective call wraps the binding's own error, such as a missing view or a
                // wrong cast, as its cause.
                failures.add(cls.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        // The exact number of bindings expected; adding or removing a layout means changing this
        // number.
        assertEquals(769, bound);
    }

    /** Through the binding's own shortest inflate: (inflater), else (inflater, parent) for a merge layout, else (inflater, null, false). */
    private static Object inflate(Class<?> cls, LayoutInflater inflater) throws Exception {
        for (Method m : cls.getMethods()) {
            if (m.getName().equals("inflate") && m.getParameterTypes().length == 1) {
                return m.invoke(null, inflater);
            }
        }
        for (Method m : cls.getMethods()) {
            if (m.getName().equals("inflate") && m.getParameterTypes().length == 2) {
                // A fresh FrameLayout parent, because a merge layout's binding attaches its
                // children to the parent it is given.
                return m.invoke(null, inflater, new FrameLayout(inflater.getContext()));
            }
        }
        return cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, null, false);
    }
}
