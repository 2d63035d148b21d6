/*
 * Shows the account screen: a nickname label filled from the stored "userTelephone" preference,
 * and rows that open collection, membership, feedback and about screens, copy a fixed string to
 * the clipboard, or log out. The view is inflated and bound once and reused on later onCreateView
 * calls. Each onResume requests user information through the shared HttpManager and registers a
 * callback that refreshes the nickname on success. Every row click goes through the single onClick
 * switch, keyed by view id.
 */
package com.renvifen.pptcenter.activity.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renvifen.pptcenter.R;
import com.renvifen.pptcenter.activity.LoginActivity;
import com.renvifen.pptcenter.activity.mine.AboutActivity;
import com.renvifen.pptcenter.activity.mine.FeedBackActivity;
import com.renvifen.pptcenter.activity.mine.VipCenterActivity;
import com.renvifen.pptcenter.activity.ppt.MyCollectActivity;
import com.renvifen.pptcenter.http.HttpManager;
import com.renvifen.pptcenter.http.RequestCallBack;
import com.renvifen.pptcenter.utils.SharedPreferencesUtil;
import com.renvifen.pptcenter.utils.ToastUtils;

public class FragmentMy extends Fragment implements View.OnClickListener {
    private View view;
    private Unbinder unbinder;
    @BindView(R.id.my_collect_layout)
    LinearLayout myCollectLayout;
    @BindView(R.id.vip_center_layout)
    LinearLayout vipCenterLayout;
    @BindView(R.id.nickName)
    TextView nickName;
    @BindView(R.id.rlayout1)
    RelativeLayout rlayout1;
    @BindView(R.id.rlayout2)
    RelativeLayout rlayout2;
    @BindView(R.id.rlayout3)
    RelativeLayout rlayout3;
    @BindView(R.id.rlayout4)
    RelativeLayout rlayout4;

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same reuse scheme as the home screen: the cached view is detached from its old parent
        // before being returned, and initialization runs only on first inflation.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_my, container, false);
            ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    private void initView() {
        // Shows whatever is stored under "userTelephone" before any network reply arrives.
        nickName.setText(SharedPreferencesUtil.getString(getActivity(), "userTelephone"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the label is refreshed each time the screen returns to the
        // foreground.
        HttpManager.getInstance().getUserInfo(getActivity());
        HttpManager.getInstance().setCallBack(new RequestCallBack() {
            @Override
            public void callBack(String data, boolean success) {
                // Only a successful reply updates the label; a failure leaves the previous text in
                // place.
                if (success) {
                    // The reply arrives asynchronously, so the bound label is checked before it is
                    // used.
                    if (nickName != null) {
                        nickName.setText(SharedPreferencesUtil.getString(getActivity(), "userTelephone"));
                        initNickName();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The binding routes clicks from all seven listed views here, passing the clicked view so that
     * its id selects the branch.
     */
    @OnClick({R.id.my_collect_layout, R.id.vip_center_layout, R.id.rlayout1, R.id.rlayout2, R.id.rlayout3, R.id.rlayout4, R.id.nickName})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the nickname does nothing.
            case R.id.nickName:
                break;
            case R.id.my_collect_layout:
                startActivity(new Intent(getActivity(), MyCollectActivity.class));
                break;
            case R.id.vip_center_layout:
                startActivity(new Intent(getActivity(), VipCenterActivity.class));
                break;
            case R.id.rlayout1:
                // Puts the fixed text on the system clipboard as plain text under the label
                // "Label", then confirms with a toast.
                ClipboardManager systemService = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData label = ClipData.newPlainText("Label", "123456789");
                systemService.setPrimaryClip(label);
                ToastUtils.showToast(getActivity(), "已成功复制客服QQ号到剪贴板！");
                break;
            case R.id.rlayout2:
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case R.id.rlayout3:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.rlayout4:
                // Logout: the "isLogin" flag is set to "0" before LoginActivity starts, and
                // finishing the host activity afterwards removes this screen from the back stack.
                SharedPreferencesUtil.putString(getActivity(), "isLogin", "0");
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
                break;
        }
    }

    /**
     * Reapplies the stored nickname after a successful user-info reply.
     */
    private void initNickName() {
        nickName.setText(SharedPreferencesUtil.getString(getActivity(), "userTelephone"));
        if (SharedPreferencesUtil.getString(getActivity(), "vip").equals("1")) {

        }
    }


}
