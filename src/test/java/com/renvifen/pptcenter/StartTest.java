/*
 * Follows one launch with isLogin already stored as "1": the login screen starts MainActivity and
 * finishes without any tap. Main, built from that intent, opens on page 0 with home selected. A
 * tap on lin_2 moves the pager to page 1 and moves the selection from home to my.
 */
package com.renvifen.pptcenter;

import static com.renvifen.pptcenter.ServerRule.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renvifen.pptcenter.activity.LoginActivity;
import com.renvifen.pptcenter.activity.MainActivity;
import com.renvifen.pptcenter.utils.SharedPreferencesUtil;
import com.renvifen.pptcenter.view.NonSlipViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J1: the launcher, and the main screen's bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void loggedInUserGoesFromLauncherToMainAndBottomBarSwitchesPages() {
        // Only isLogin is stored; the launcher skips the form without any telephone.
        SharedPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "isLogin", "1");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());

        // Built from the captured intent, so main gets the same extras the launcher sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        NonSlipViewPager pager = main.findViewById(R.id.main_viewPager);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.main_home).isSelected());

        click(main.findViewById(R.id.lin_2));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.main_my).isSelected());
        assertFalse(main.findViewById(R.id.main_home).isSelected());
        // Passing null works only because the override returns false without reading the event.
        assertFalse("no swiping", pager.onTouchEvent(null));
    }
}
