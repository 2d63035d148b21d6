/*
 * Loads each listed binding class by name and, through reflection, calls its static inflate under
 * the app theme. A missing class, a failed inflation or a null root fails the test.
 */
package com.renvifen.pptcenter;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J19: every view-binding class inflates its layout and finds each view it names. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Each name gets the databinding package before it and Binding after it; for example,
     * DialogVip becomes com.renvifen.pptcenter.databinding.DialogVipBinding. A layout that is
     * renamed or dropped must change here too.
     */
    private static final String[] BINDINGS = {"ActivityPptmode", "ActivityQqloginTest", "ActivityRecord",
            "ActivityResult", "ActivityShowPpt", "ActivityUpLoad", "ActivityVipCenter", "ActivityWebAgree",
            "ActivityWxFile", "ActivityX5Test", "DialogDownload", "DialogShowImg", "DialogVip", "FragmentHome",
            "FragmentHomeItem", "FragmentMode", "FragmentMy", "FragmentRecord", "Titlebar"};

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        // Inflated under the app's theme, as its screens inflate them.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (String name : BINDINGS) {
            Class<?> type = Class.forName("com.renvifen.pptcenter.databinding." + name + "Binding");
            // The target is null because inflate is static; a generated binding throws while
            // binding if a view it names is absent.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, binding.getRoot());
        }
    }
}
