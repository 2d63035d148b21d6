/*
 * Drives the login, agreement, main, feedback and about screens under Robolectric against the
 * server the rule starts, and checks what each tap stores, shows and opens. Taps go through
 * ServerRule.click, so the main looper runs after each one. Tests that cause requests call settle
 * to wait for the replies. Started screens are read from the activity's shadow, and stored strings
 * are read back through SharedPreferencesUtil on the application context.
 */
package com.renvifen.pptcenter;

import static com.renvifen.pptcenter.ServerRule.click;
import static com.renvifen.pptcenter.ServerRule.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.renvifen.pptcenter.activity.LoginActivity;
import com.renvifen.pptcenter.activity.MainActivity;
import com.renvifen.pptcenter.activity.mine.AboutActivity;
import com.renvifen.pptcenter.activity.mine.FeedBackActivity;
import com.renvifen.pptcenter.activity.mine.VipCenterActivity;
import com.renvifen.pptcenter.activity.mine.WebAgreeActivity;
import com.renvifen.pptcenter.activity.ppt.MyCollectActivity;
import com.renvifen.pptcenter.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J2, J3, J4, J13, J16, J17, J18: login, agreements, version check and the "my" tab's pages. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Before each test the rule starts a new server on a free port and sets ppt.server to it;
     * afterwards it clears the property and stops the server.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Removes and returns the next intent the activity started, or null if none is left, so two
     * calls return two different intents.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Compares class names, so the intent must carry an explicit component; a null intent fails
     * with an exception, not an assertion message.
     */
    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void loginNeedsANumberStoresItAndOpensMain() {
        // First an empty number, which only toasts and starts nothing; then a typed number, which
        // is stored with isLogin "1" before MainActivity opens and the login screen finishes.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login.findViewById(R.id.btn_login));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(next(login));

        ((EditText) login.findViewById(R.id.login_phone)).setText("13800000001");
        click(login.findViewById(R.id.btn_login));
        assertEquals("13800000001", SharedPreferencesUtil.getString(app, "userTelephone"));
        assertEquals("1", SharedPreferencesUtil.getString(app, "isLogin"));
        assertOpens(MainActivity.class, next(login));
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginLinksOpenTheAgreements() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login.findViewById(R.id.login_server));
        // Each intent is taken right after its click, so terms and privacy are the first and the
        // second started intent.
        Intent terms = next(login);
        click(login.findViewById(R.id.login_secret));
        Intent privacy = next(login);
        assertOpens(WebAgreeActivity.class, terms);
        assertEquals("0", terms.getStringExtra("type"));
        assertEquals("1", privacy.getStringExtra("type"));
        assertEquals("login", privacy.getStringExtra("status"));
    }

    /**
     * Builds WebAgreeActivity with both extras and runs it through setup to the resumed state.
     */
    private WebAgreeActivity agreement(String type, String status) {
        Intent intent = new Intent(app, WebAgreeActivity.class).putExtra("type", type).putExtra("status", status);
        return Robolectric.buildActivity(WebAgreeActivity.class, intent).setup().get();
    }

    @Test
    public void agreementPagesFollowTheirTypeAndStatus() {
        // Each case gives type, status, expected title and expected loaded URL. Type picks the
        // text and its address, and status alone picks the controls, so the four cases cover every
        // pair.
        String[][] cases = {
                {"0", "login", "服务条款", "http://ppt.example/ppt/xy/yhxy.txt"},
                {"1", "login", "隐私协议", "http://ppt.example/ppt/xy/ysxyPPT2.txt"},
                {"0", "person", "服务条款", "http://ppt.example/ppt/xy/yhxy.txt"},
                {"1", "person", "隐私协议", "http://ppt.example/ppt/xy/ysxyPPT2.txt"}};
        for (String[] c : cases) {
            WebAgreeActivity page = agreement(c[0], c[1]);
            boolean login = c[1].equals("login");
            assertEquals(c[2], ((TextView) page.findViewById(R.id.TvTitle)).getText().toString());
            assertEquals(c[3], shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
            // A login page hides Back and shows the agree button, and a person page does the
            // reverse. For example, case three (status person) expects Back VISIBLE and btn_agree
            // GONE.
            assertEquals(login ? View.GONE : View.VISIBLE, page.findViewById(R.id.Back).getVisibility());
            assertEquals(login ? View.VISIBLE : View.GONE, page.findViewById(R.id.btn_agree).getVisibility());
        }
        // Agreeing on a login page goes on to MainActivity and closes the page; Back on a person
        // page only closes it.
        WebAgreeActivity page = agreement("0", "login");
        click(page.findViewById(R.id.btn_agree));
        assertOpens(MainActivity.class, next(page));
        assertTrue(page.isFinishing());
        page = agreement("1", "person");
        click(page.findViewById(R.id.Back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void newerVersionOffersTheDownload() {
        // A stored login lets MainActivity's start reach the version check, and settle waits for
        // its reply before the dialog is read.
        ServerRule.login("13800000001");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains(rule.server.settings.getProperty("editionContent")));
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent view = next(main);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The expected address is built on the server's url, so it follows whatever free port the
        // server took.
        assertEquals(rule.server.url() + "apk/pptcenter-1.1.apk", view.getDataString());

        // A second main screen shows a second dialog, and its negative button only dismisses it.
        Robolectric.setupActivity(MainActivity.class);
        settle();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void currentVersionShowsNoDialog() {
        // Here the server's latestVersion equals the 1.0 that the about screen shows, and no alert
        // dialog is created at all.
        rule.server.settings.setProperty("latestVersion", "1.0");
        ServerRule.login("13800000001");
        Robolectric.setupActivity(MainActivity.class);
        settle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void myTabShowsTheUserAndOpensItsRows() {
        ServerRule.login("13800000001");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // lin_2 switches to the my tab; settle waits for its requests, after which vip and
        // vipUseNumber are stored as "0" for this user.
        click(main.findViewById(R.id.lin_2));
        settle();
        assertEquals("13800000001", ((TextView) main.findViewById(R.id.nickName)).getText().toString());
        assertEquals("0", SharedPreferencesUtil.getString(app, "vip"));
        assertEquals("0", SharedPreferencesUtil.getString(app, "vipUseNumber"));

        // rows and screens are parallel arrays: row i must open screen i, checked after each click
        // and settle.
        int[] rows = {R.id.my_collect_layout, R.id.vip_center_layout, R.id.rlayout2, R.id.rlayout3};
        Class<?>[] screens = {MyCollectActivity.class, VipCenterActivity.class, FeedBackActivity.class, AboutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main.findViewById(rows[i]));
            settle();
            assertOpens(screens[i], next(main));
        }
        // rlayout1 opens no screen; it copies a fixed number to the clipboard and toasts.
        click(main.findViewById(R.id.rlayout1));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已成功复制客服QQ号到剪贴板！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutReturnsToLogin() {
        ServerRule.login("13800000001");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main.findViewById(R.id.lin_2));
        settle();
        // rlayout4 sets isLogin to "0", opens login and finishes main; userTelephone is not
        // checked.
        click(main.findViewById(R.id.rlayout4));
        assertEquals("0", SharedPreferencesUtil.getString(app, "isLogin"));
        assertOpens(LoginActivity.class, next(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void feedbackNeedsTextThenReachesTheServer() {
        ServerRule.login("13800000001");
        FeedBackActivity page = Robolectric.setupActivity(FeedBackActivity.class);
        // With empty text the tap only toasts. With text, after settle the server's feedback list
        // holds it first, and the page toasts and finishes.
        click(page.findViewById(R.id.btn_feedback));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.feedback_edit)).setText("希望增加更多教育课件");
        click(page.findViewById(R.id.btn_feedback));
        settle();
        assertEquals("希望增加更多教育课件", rule.server.feedback.get(0));
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreements() {
        // About needs neither login nor a server reply. It shows the app name and version 1.0, and
        // its links pass status person, unlike those on the login screen.
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        assertEquals("PPT模板中心", ((TextView) about.findViewById(R.id.about_name)).getText().toString());
        assertEquals("版本号：1.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
        click(about.findViewById(R.id.about_server));
        Intent terms = next(about);
        click(about.findViewById(R.id.about_secret));
        Intent privacy = next(about);
        assertOpens(WebAgreeActivity.class, terms);
        assertEquals("0", terms.getStringExtra("type"));
        assertEquals("1", privacy.getStringExtra("type"));
        assertEquals("person", terms.getStringExtra("status"));
    }
}
