/*
 * Shows a two-tab screen: a ViewPager holds a home fragment and a "my" fragment, and the two
 * bottom tabs switch pages and move the selected state between the two tab icons. On creation it
 * asks the server for version info; the raw response body is posted to mHandler as message 10,
 * parsed with Gson into CheckVersionJavaBean, and when the code is "2" and an address is present,
 * a dialog offers to open that address. Views must be bound by ButterKnife before initView touches
 * them, so onCreate keeps the order: set the layout, bind, build the pages, then check the
 * version.
 */
package com.renvifen.pptcenter.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renvifen.pptcenter.MyApplication;
import com.renvifen.pptcenter.R;
import com.renvifen.pptcenter.activity.adapter.MainAdapter;
import com.renvifen.pptcenter.activity.fragment.FragmentHome;
import com.renvifen.pptcenter.activity.fragment.FragmentMy;
import com.renvifen.pptcenter.http.HttpManager;
import com.renvifen.pptcenter.http.bean.javabean.CheckVersionJavaBean;
import com.renvifen.pptcenter.utils.ToastUtils;
import com.renvifen.pptcenter.view.NonSlipViewPager;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.lin_1)
    LinearLayout lin1;
    @BindView(R.id.lin_2)
    LinearLayout lin2;

    @BindView(R.id.main_viewPager)
    NonSlipViewPager mainViewPager;
    @BindView(R.id.main_home)
    ImageView mainHome;
    @BindView(R.id.main_my)
    ImageView mainMy;
    @BindView(R.id.main_bottom_layout)
    LinearLayout mainBottomLayout;

    private MainAdapter adapter;

    private boolean isPermission = false;

    /**
     * Page order here is the tab order: index 0 is FragmentHome and index 1 is FragmentMy, and
     * onClick's setCurrentItem(0) and setCurrentItem(1) rely on it.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    private List<File> fileList = new ArrayList<>();

    /**
     * Built with no Looper argument while the activity is created, so messages are handled on the
     * main thread, where showing the dialog is allowed.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            if (message.what == 10) {
                String s = String.valueOf(message.obj);
                // A null body becomes the text "null" through String.valueOf, which Gson reads as
                // a null bean, and the null check below catches it.
                CheckVersionJavaBean javaBean = new Gson().fromJson(s, CheckVersionJavaBean.class);
                if (javaBean != null) {
                    // Only code "2" with a non-null address leads to the dialog; any other code is
                    // ignored.
                    if (javaBean.getCode().equals("2")) {
                        if (javaBean.getAddress() != null)
                        showNoticeDialog(javaBean.getAddress(), javaBean.getEditionContent());
                    }
                }
            }
            // Returning false lets the Handler also run its own handleMessage after this callback.
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, because binding looks up the ids in the layout that was just
        // set.
        ButterKnife.bind(this);
        initView();
        checkVersion();
    }

    private void initView() {
        // Marks the home icon as selected to match the ViewPager's starting page 0.
        mainHome.setSelected(true);
        fragmentList.add(new FragmentHome());
        fragmentList.add(new FragmentMy());
        adapter = new MainAdapter(getSupportFragmentManager(), fragmentList);
        mainViewPager.setAdapter(adapter);
    }

    // TODO 待申请
    private void getFilePermission() {
        String[] perms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // checkSelfPermission：检查一个来自某权限组的权限是否已经被授权
            // Permission Denied 如果没有授予该权限，就去提示用户请求
            ActivityCompat.requestPermissions(this, perms, 1); // 请求权限
            isPermission = false;
        } else {
            // Permission Granted
            isPermission = true;
            MyApplication.getMyApplication().initX5(MainActivity.this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isPermission = true;
            } else {
                isPermission = false;
                ToastUtils.showToast(MainActivity.this, "请打开存储权限，否则部分功能无法使用");
            }
        }
    }

    /**
     * ButterKnife sends clicks on both tab layouts here; each branch shows its page and sets one
     * icon selected and the other not, so only one tab ever looks selected.
     */
    @OnClick({R.id.lin_1, R.id.lin_2})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_1:
                mainViewPager.setCurrentItem(0);
                mainHome.setSelected(true);
                mainMy.setSelected(false);
                break;
            case R.id.lin_2:
                mainViewPager.setCurrentItem(1);
                mainHome.setSelected(false);
                mainMy.setSelected(true);
                break;
        }
    }

    private void checkVersion() {
        // The callback does not parse the body itself; it hands it to mHandler as what 10, where
        // parsing and the dialog happen.
        HttpManager.getInstance().httpCheckVersion(this, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("-CheckVersion onSu", response.body());
                Message message = Message.obtain();
                message.obj = response.body();
                message.what = 10;
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * newUrl is the download address from the version bean and content is the update text appended
     * to the message; the positive button opens the address with ACTION_VIEW, and the negative
     * button only dismisses the dialog.
     */
    private void showNoticeDialog(String newUrl, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("新版本");
        builder.setMessage("检测到新版本，您要下载吗?\n本次更新内容：\n" + content);
        builder.setPositiveButton("立即下载", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                //如果新版本放在服务器上，打开此链接
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl));
                startActivity(intent);
            }
        });
        builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
