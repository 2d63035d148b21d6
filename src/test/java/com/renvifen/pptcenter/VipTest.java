package com.renvifen.pptcenter;

import static com.renvifen.pptcenter.ServerRule.click;
import static com.renvifen.pptcenter.ServerRule.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import billing.PayStandIn;

import com.renvifen.pptcenter.activity.mine.VipCenterActivity;
import com.renvifen.pptcenter.activity.ppt.ShowPPTActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J14, J15: the VIP dialog and the VIP centre with the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void login() {
        ServerRule.login("13800000003");
    }

    @After
    public void unpaid() {
        PayStandIn.answerPaidForTests(false);
    }

    private static String text(VipCenterActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void vipDialogClosesOrOpensTheVipCentre() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowPPTActivity.class)
                .putExtra("ppt_download_url", rule.server.url() + "file/公司产品发布会.pptx")
                .putExtra("ppt_name", "公司产品发布会").putExtra("ppt_img_url", rule.server.url() + "img/6.png");
        ShowPPTActivity page = Robolectric.buildActivity(ShowPPTActivity.class, intent).setup().get();
        settle();
        for (int id : new int[]{R.id.dialog_cancel, R.id.mdialog_btn_vip}) {
            click(page.findViewById(R.id.btn_download));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            click(dialog.findViewById(id));
            assertFalse(dialog.isShowing());
        }
        assertEquals(VipCenterActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vipCentreSelectsOnePlanAndOpensVipOnlyWhenPaid() {
        VipCenterActivity page = Robolectric.setupActivity(VipCenterActivity.class);
        settle();
        assertEquals("13800000003", text(page, R.id.nickName));
        assertEquals("剩余免费下载次数：0", text(page, R.id.vipStatus));

        RecyclerView plans = page.findViewById(R.id.vip_recycler);
        assertEquals(3, plans.getAdapter().getItemCount());
        click(plans.getChildAt(2).findViewById(R.id.vip_layout));
        for (int i = 0; i < 3; i++) {
            assertEquals(i == 2, plans.getChildAt(i).isSelected());
        }

        click(page.findViewById(R.id.btn_openVip));
        settle();
        assertEquals("支付未完成，未开通VIP", ShadowToast.getTextOfLatestToast());
        assertEquals("剩余免费下载次数：0", text(page, R.id.vipStatus));

        PayStandIn.answerPaidForTests(true);
        click(page.findViewById(R.id.btn_openVip));
        settle();
        assertEquals("VIP开通成功", ShadowToast.getTextOfLatestToast());
        assertEquals("VIP会员", text(page, R.id.vipStatus));
    }
}
