/*
 * Exercises the template screens end to end against the rule's server, with user 13800000002
 * logged in before every test. Helpers build screens with their intent extras and settle the first
 * requests, scroll rows into view before reading them, grant storage, and call HttpManager
 * directly to give free downloads or open VIP on the server. Downloads are checked through the
 * files under external storage and through two stored sets: location_path_set for downloaded files
 * and download_path_set for favourites. Each entry is a path or address, a name and an image
 * address, joined with commas.
 */
package com.renvifen.pptcenter;

import static com.renvifen.pptcenter.ServerRule.click;
import static com.renvifen.pptcenter.ServerRule.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.renvifen.pptcenter.activity.MainActivity;
import com.renvifen.pptcenter.activity.ppt.DownRecordActivity;
import com.renvifen.pptcenter.activity.ppt.MyCollectActivity;
import com.renvifen.pptcenter.activity.ppt.PPTModeActivity;
import com.renvifen.pptcenter.activity.ppt.ShowPPTActivity;
import com.renvifen.pptcenter.http.HttpManager;
import com.renvifen.pptcenter.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** J5 to J12: the home grid, template lists, detail, downloads, records and favourites. */
@RunWith(RobolectricTestRunner.class)
public class TemplatesTest {
    private static final String TEL = "13800000002";

    @Rule
    public ServerRule rule = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        ServerRule.login(TEL);
    }

    /**
     * Removes and returns the next started intent, or null, so each intent is seen once.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Brings a row on screen, as a user scrolls to it. */
    private static void scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Advancing the looper by 100 ms lets the layout pass run, and any request the scroll
        // triggers fire, before rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, hence the
     * scroll first; a row still unbound fails with a NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        scrollTo(list, position);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Opens the list for one type and waits for its first page; modeType 0 is what the ninth grid
     * entry and the banner pass.
     */
    private PPTModeActivity list(int modeType) {
        Intent intent = new Intent(app, PPTModeActivity.class).putExtra("modeType", modeType);
        PPTModeActivity activity = Robolectric.buildActivity(PPTModeActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private void grantStorage() {
        // Grants both permissions that PermissonUtils asks for, so getFilePermission returns true.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The test's own call on the server: free downloads for the user. */
    private void giveFreeDownloads(int count) {
        // settle waits for the call to reach the server, so screens built afterwards see the new
        // count.
        HttpManager.getInstance().httpVipTimes(app, count);
        settle();
    }

    private Set<String> stored(String key) {
        // getList returns a copy, so the set that comes back does not alter what is stored.
        return SharedPreferencesUtil.getList(app, key);
    }

    @Test
    public void homeGridOpensEachTypeTheRecordsAndTheBanner() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        settle();
        RecyclerView grid = main.findViewById(R.id.home_recycler);
        String[] titles = app.getResources().getStringArray(R.array.home_title);
        // Ten entries: the first eight open PPTModeActivity with modeType i + 1, the ninth with 0,
        // and the tenth opens DownRecordActivity.
        assertEquals(10, grid.getAdapter().getItemCount());
        for (int i = 0; i < 10; i++) {
            View entry = row(grid, i);
            assertEquals(titles[i], name(entry, R.id.img_name));
            click(entry);
            Intent intent = next(main);
            if (i == 9) {
                assertEquals(DownRecordActivity.class.getName(), intent.getComponent().getClassName());
            } else {
                assertEquals(PPTModeActivity.class.getName(), intent.getComponent().getClassName());
                // For example, i = 2 expects 3 and i = 8 expects 0.
                assertEquals(i < 8 ? i + 1 : 0, intent.getIntExtra("modeType", -1));
            }
        }
        // The banner passes the same modeType 0 as the ninth entry.
        click(main.findViewById(R.id.home_banner));
        assertEquals(0, next(main).getIntExtra("modeType", -1));
    }

    @Test
    public void listPagesByTenUntilAShortPageAndRefreshReloadsPageOne() throws Exception {
        PPTModeActivity activity = list(0);
        RecyclerView list = activity.findViewById(R.id.mode_recycler);
        // A full first page is ten templates, and the footer adds one more row.
        assertEquals("ten templates and the footer", 11, list.getAdapter().getItemCount());
        assertEquals("年终工作总结模板", name(row(list, 0), R.id.pptmode_name));

        // The second page request goes to port 1 on loopback, where nothing answers, so it fails
        // and toasts; the test relies on the new address being used for the next request without
        // rebuilding the screen.
        System.setProperty("ppt.server", "http://127.0.0.1:1/ppt/");
        scrollTo(list, 10); // the end: 11-20 is asked for and fails
        settle();
        assertEquals("刷新失败", ShadowToast.getTextOfLatestToast());
        System.setProperty("ppt.server", rule.server.url());
        scrollTo(list, 0);
        scrollTo(list, 10); // asked for again
        scrollTo(list, 0);
        scrollTo(list, 10); // again while it may be pending: nothing more is asked for
        settle();
        // Nine more templates arrived: 10 + 9 plus the footer is 20, and 21 or more would mean a
        // page was added twice.
        assertEquals("19 templates in all, none twice, and the footer", 20, list.getAdapter().getItemCount());
        assertEquals("极简黑白设计作品集", name(row(list, 18), R.id.pptmode_name));
        scrollTo(list, 0);
        // Position 19 is now the footer; reaching it again adds no rows, only the no-more toast.
        scrollTo(list, 19);
        settle();
        assertEquals("没有更多的数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(20, list.getAdapter().getItemCount());

        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefreshLayout);
        // SwipeRefreshLayout offers no getter for its listener, so the private mListener field is
        // read by reflection and called as a pull would call it; a rename of that library field
        // breaks this step.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        settle();
        // A refresh drops back to page one, ten templates plus the footer, and stops the
        // indicator.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("刷新成功!", ShadowToast.getTextOfLatestToast());
        assertFalse(swipe.isRefreshing());
        scrollTo(list, 10);
        settle();
        // Scrolling to the end after a refresh loads page two again, which shows that the paging
        // state was reset.
        assertEquals("paging starts again after a refresh", 20, list.getAdapter().getItemCount());
    }

    @Test
    public void listOfOneTypeAndServerError() {
        RecyclerView list = list(3).findViewById(R.id.mode_recycler);
        // Type 3 fills 4 rows, fewer than the 11 of a full page.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("小学语文教学课件", name(row(list, 0), R.id.pptmode_name));

        System.setProperty("ppt.server", rule.server.url() + "adPay?of="); // a reply without templates
        // The check is only that the refresh indicator is off once the first load has settled.
        assertFalse(((SwipeRefreshLayout) list(3).findViewById(R.id.swipeRefreshLayout)).isRefreshing());
        System.setProperty("ppt.server", "http://127.0.0.1:1/ppt/");
        list(3);
        // With the unreachable address, the first load fails and toasts too.
        assertEquals("刷新失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchFiltersTheLoadedTemplatesAndAnEmptySearchRestoresThem() {
        PPTModeActivity activity = list(8);
        RecyclerView list = activity.findViewById(R.id.mode_recycler);
        EditText edit = activity.findViewById(R.id.pptmode_edit);
        // Parallel arrays: each search text and the row count it must leave on type 8. The empty
        // text restores all four rows.
        String[] searches = {"蓝色", "", "作品"};
        int[] counts = {2, 4, 2};
        for (int i = 0; i < searches.length; i++) {
            edit.setText(searches[i]);
            click(activity.findViewById(R.id.tv_search));
            assertEquals(searches[i], counts[i], list.getAdapter().getItemCount());
            // Advancing a second lets the previous search's delayed main-thread work finish before
            // the next text is typed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // After the last search, 极简黑白设计作品集 comes first, the same name seen at position 18 of the
        // full list.
        assertEquals("极简黑白设计作品集", name(row(list, 0), R.id.pptmode_name));
    }

    @Test
    public void openingATemplateWaitsForTheRewardVideoWhenAdsAreOn() {
        grantStorage();
        RecyclerView list = list(5).findViewById(R.id.mode_recycler);
        PPTModeActivity activity = (PPTModeActivity) list.getContext();
        // performClick, unlike click, does not run the looper, so the intent is read before any
        // posted work.
        row(list, 0).performClick();
        Intent detail = next(activity);
        assertEquals(ShowPPTActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("创意自我介绍模板", detail.getStringExtra("ppt_name"));
        // The file name is the template name plus .pptx, under the server's file path.
        assertEquals(rule.server.url() + "file/创意自我介绍模板.pptx", detail.getStringExtra("ppt_download_url"));
        assertEquals(rule.server.url() + "img/5.png", detail.getStringExtra("ppt_img_url"));
        shadowOf(Looper.getMainLooper()).idle();

        // The new ad setting is checked on a newly built list screen.
        rule.server.settings.setProperty("editiongg", "1");
        list = list(5).findViewById(R.id.mode_recycler);
        activity = (PPTModeActivity) list.getContext();
        row(list, 1).performClick();
        // When ads are on, the tap starts no screen; showVedio only posts its callback to the main
        // looper.
        assertNull("the video plays first", next(activity));
        // Running the looper delivers callback(true), and only then does the detail screen open.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("求职竞聘个人简历", next(activity).getStringExtra("ppt_name"));
    }

    @Test
    public void downloadAsksForStorageThenFollowsVipAndFreeDownloads() {
        PPTModeActivity activity = list(4);
        RecyclerView list = activity.findViewById(R.id.mode_recycler);
        click(row(list, 0).findViewById(R.id.pptmode_btn));
        // Without storage access, getFilePermission asks for both permissions and returns false,
        // so no dialog follows.
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        grantStorage();
        giveFreeDownloads(1);
        // A new list screen is built after the grant and the free download.
        activity = list(4);
        list = activity.findViewById(R.id.mode_recycler);
        click(row(list, 0).findViewById(R.id.pptmode_btn));
        settle();
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        File file = new File(Environment.getExternalStorageDirectory(), "download/本科毕业论文答辩.pptx");
        assertTrue(file.length() > 0);
        // One entry joins the file path, the template name and the server url plus img/4.png with
        // commas.
        assertEquals(Collections.singleton(file.getAbsolutePath() + ",本科毕业论文答辩," + rule.server.url() + "img/4.png"),
                stored("location_path_set"));
        // One free download less this download leaves 0.
        assertEquals("one free download taken off", "0", SharedPreferencesUtil.getString(app, "vipUseNumber"));

        click(row(list, 1).findViewById(R.id.pptmode_btn));
        AlertDialog vip = ShadowAlertDialog.getLatestAlertDialog();
        // The VIP layout's button is found, so the latest dialog is VipDialog's and not some other
        // alert.
        assertNotNull("none left: the VIP dialog", vip.findViewById(R.id.mdialog_btn_vip));
        // The refused download stored nothing; the set still has one entry.
        assertEquals(1, stored("location_path_set").size());

        // Opens a monthly VIP for the user directly on the server; the empty callback only gives
        // settle a request to wait for.
        HttpManager.getInstance().httpOpenVip(app, "月度会员", new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
            }
        });
        settle();
        activity = list(4);
        row((RecyclerView) activity.findViewById(R.id.mode_recycler), 1).findViewById(R.id.pptmode_btn).performClick();
        // Only the first posted task runs here, so the rest of the download is left for settle,
        // after the search below has refiltered the list.
        shadowOf(Looper.getMainLooper()).runOneTask(); // the download starts
        ((EditText) activity.findViewById(R.id.pptmode_edit)).setText("本科"); // a search while it runs
        activity.findViewById(R.id.tv_search).performClick();
        settle();
        // The VIP download is stored even though the list was filtered while it ran.
        assertEquals("a VIP downloads freely", 2, stored("location_path_set").size());
        assertTrue(stored("location_path_set").toString().contains(",硕士开题报告答辩,"));
        // Still 0: the VIP download took nothing off the free count.
        assertEquals("0", SharedPreferencesUtil.getString(app, "vipUseNumber"));
    }

    /**
     * Builds the detail screen from its three extras and settles it. The controller is returned so
     * the test can drive pause, stop and destroy.
     */
    private ActivityController<ShowPPTActivity> detail(String download, String name, String image) {
        Intent intent = new Intent(app, ShowPPTActivity.class).putExtra("ppt_download_url", download)
                .putExtra("ppt_name", name).putExtra("ppt_img_url", image);
        ActivityController<ShowPPTActivity> controller = Robolectric.buildActivity(ShowPPTActivity.class, intent).setup();
        settle();
        return controller;
    }

    /**
     * Fires the latest popup menu's listener on one item; item 0 leads to com.tencent.mm and item
     * 1 to com.tencent.mobileqq, as the package checks below show.
     */
    private static void share(int item) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void detailDownloadsKeepsTheFavouriteAndSharesOnlyADownloadedFile() {
        grantStorage();
        giveFreeDownloads(1);
        String url = rule.server.url() + "file/公司产品发布会.pptx", image = rule.server.url() + "img/6.png";
        ActivityController<ShowPPTActivity> controller = detail(url, "公司产品发布会", image);
        ShowPPTActivity page = controller.get();
        TextView button = page.findViewById(R.id.btn_download);
        assertEquals("公司产品发布会", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("立即下载", button.getText().toString());
        SubsamplingScaleImageView shown = page.findViewById(R.id.big_imageview);
        // waitUntil polls the view itself, not the request queue, until the image's source width
        // is positive.
        ServerRule.waitUntil(() -> shown.getSWidth() > 0); // the template's image, fetched and shown

        click(page.findViewById(R.id.img_share));
        share(0);
        // Before any download, sharing only toasts and starts nothing.
        assertEquals("下载后即可分享当前PPT模板!", ShadowToast.getTextOfLatestToast());

        click(page.findViewById(R.id.img_collet));
        assertTrue(page.findViewById(R.id.img_collet).isSelected());
        click(button);
        settle();
        // The button text turns to downloaded once settle has let the download finish.
        assertEquals("已下载", button.getText().toString());
        share(1);
        Intent send = next(page);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.tencent.mobileqq", send.getPackage());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        // The screen is run through pause, stop and destroy before the sets are read, so anything
        // it stores on leaving is included.
        controller.pause().stop().destroy();
        // The favourite entry keeps the remote address, while the download entry below keeps the
        // local path.
        assertEquals(Collections.singleton(url + ",公司产品发布会," + image), stored("download_path_set"));
        File file = new File(Environment.getExternalStorageDirectory(), "download/公司产品发布会.pptx");
        assertEquals(Collections.singleton(file.getAbsolutePath() + ",公司产品发布会," + image), stored("location_path_set"));

        // Opened with the local path as its download address, as the records pass it, the page
        // starts as downloaded and can share at once.
        page = detail(file.getAbsolutePath(), "公司产品发布会", image).get();
        assertEquals("已下载", ((TextView) page.findViewById(R.id.btn_download)).getText().toString());
        click(page.findViewById(R.id.img_share));
        share(0);
        assertEquals("com.tencent.mm", next(page).getPackage());
    }

    @Test
    public void recordsListTheDownloadsSkipShortEntriesAndOpenTheDetail() {
        // With no stored set, the no-data layout shows and the list is gone.
        DownRecordActivity empty = Robolectric.setupActivity(DownRecordActivity.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.nodata_layout).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.record_recycler).getVisibility());

        SharedPreferencesUtil.putList(app, "location_path_set",
                new HashSet<>(Arrays.asList("/sdcard/download/中秋节活动策划.pptx,中秋节活动策划,http://img/7.png", "broken,entry")));
        DownRecordActivity records = Robolectric.setupActivity(DownRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.record_recycler);
        // Only the entry with three comma fields becomes a row; "broken,entry" has two fields and
        // is left out.
        assertEquals(1, list.getAdapter().getItemCount());
        View entry = row(list, 0);
        // The row shows the file name taken from the path, and record_btn is hidden for a local
        // file.
        assertEquals("中秋节活动策划.pptx", name(entry, R.id.record_name));
        assertEquals(View.GONE, entry.findViewById(R.id.record_btn).getVisibility());
        click(entry);
        Intent detail = next(records);
        // All three fields pass to the detail unchanged, in path, name, image order.
        assertEquals("/sdcard/download/中秋节活动策划.pptx", detail.getStringExtra("ppt_download_url"));
        assertEquals("中秋节活动策划", detail.getStringExtra("ppt_name"));
        assertEquals("http://img/7.png", detail.getStringExtra("ppt_img_url"));
    }

    @Test
    public void favouritesOpenTheDetailAndTheirDownloadShowsInTheRecords() {
        MyCollectActivity empty = Robolectric.setupActivity(MyCollectActivity.class);
        settle();
        // With no favourites stored, the no-data layout shows.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.nodata_layout).getVisibility());

        grantStorage();
        giveFreeDownloads(1);
        String url = rule.server.url() + "file/春节新年庆典模板.pptx", image = rule.server.url() + "img/7.png";
        SharedPreferencesUtil.putList(app, "download_path_set", Collections.singleton(url + ",春节新年庆典模板," + image));
        MyCollectActivity favourites = Robolectric.setupActivity(MyCollectActivity.class);
        settle();
        RecyclerView list = favourites.findViewById(R.id.record_recycler);
        View entry = row(list, 0);
        click(entry);
        // Opening a favourite passes its remote address as the download address.
        assertEquals(url, next(favourites).getStringExtra("ppt_download_url"));

        // record_btn downloads the favourite, which uses the one free download given above.
        click(entry.findViewById(R.id.record_btn));
        settle();
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        RecyclerView records = Robolectric.setupActivity(DownRecordActivity.class).findViewById(R.id.record_recycler);
        assertEquals(1, records.getAdapter().getItemCount());
        // The record's name is the downloaded file's name, .pptx included.
        assertEquals("春节新年庆典模板.pptx", name(row(records, 0), R.id.record_name));
    }
}
