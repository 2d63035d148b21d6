/*
 * Shows a zoomable preview image of a PPT template and lets the user mark it as a favourite, share
 * it through a popup menu, and download the file. onCreate reads the intent extras, loads the
 * preview through Glide, builds the hidden progress dialog and asks for file permission. The
 * download button posts message 11 to mHandler, which checks the VIP flag and remaining count that
 * onResume refreshes, then downLoadPPT fetches the file and records its local path. Share menu
 * taps post message 1, which only shares once shareURL holds a local path. Favourites are written
 * to preferences in onDestroy.
 */
package com.renvifen.pptcenter.activity.ppt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.renvifen.pptcenter.R;
import com.renvifen.pptcenter.activity.BaseActivity;
import com.renvifen.pptcenter.http.HttpManager;
import com.renvifen.pptcenter.http.RequestCallBack;
import com.renvifen.pptcenter.utils.PermissonUtils;
import com.renvifen.pptcenter.utils.SharedPreferencesUtil;
import com.renvifen.pptcenter.utils.ToastUtils;
import com.renvifen.pptcenter.view.dialog.VipDialog;
import com.renvifen.pptcenter.wxapi.ShareUtils;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class ShowPPTActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_collet)
    ImageView imgCollet;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.btn_download)
    AppCompatButton btnDownload;
    @BindView(R.id.big_imageview)
    SubsamplingScaleImageView bigImageview;

    private String pptDownLoadURL = "";//下载的PPT地址
    /**
     * getIntentData overwrites this with the ppt_img_url extra before initView loads it, so this
     * initial value never reaches Glide.
     */
    private String imageURL = "http://ppt.example/ppt/img/创意自我介绍PPT模板.png";//ppt图片
    /**
     * Local file path used for sharing; empty until the template is local, either because the
     * intent gave a local path or because a download finished.
     */
    private String shareURL = "";//本地存储地址
    /**
     * Comes from the ppt_name extra; shown as the title and stored in both preference entries.
     */
    private String fileName;
    /**
     * Set only by the onResume callback from the vip preference.
     */
    private boolean isVIP = false;
    private boolean isDownLoad = false;//判断是否下载了ppt模板
    private boolean isPermission = false;//是否获取权限
    /**
     * Parsed from the vipUseNumber preference for non-VIP users; it gates downloads in handler
     * case 11.
     */
    private int vipTimes = 0;//会员剩余使用次数;

    /**
     * These three views are created once by showDownloadDialog in onCreate and reused for every
     * download.
     */
    private ProgressBar progressBar;
    private TextView textView;
    private AlertDialog dialog;//下载的dialog

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_ppt);
        ButterKnife.bind(this);
        getIntentData();
        initView();
        showDownloadDialog(this);
        // Request code 1 matches the check in onRequestPermissionsResult, which updates
        // isPermission after the user answers.
        isPermission = PermissonUtils.getInstance().getFilePermission(this, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取用户信息
        HttpManager.getInstance().getUserInfo(this);
        // The callback ignores data and reads the stored vip and vipUseNumber preferences instead,
        // so isVIP and vipTimes take whatever values are saved there.
        HttpManager.getInstance().setCallBack(new RequestCallBack() {
            @Override
            public void callBack(String data, boolean isSuccess) {
                if (SharedPreferencesUtil.getString(ShowPPTActivity.this, "vip").equals("1")) {//判断是否是VIP
                    isVIP = true;
                } else {
                    isVIP = false;
                    //普通用户,更新剩余次数
                    vipTimes = Integer.parseInt(SharedPreferencesUtil.getString(ShowPPTActivity.this, "vipUseNumber"));
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return the new intent; the extras are only read in onCreate,
        // so fields keep their earlier values.
        setIntent(intent);
    }

    private void initView() {
        //设置本地标题
        tvTitle.setText(fileName);
        // A custom minimum scale of 0.7 lets the image be zoomed out below its fitted size; the
        // first display uses scale 0.8 anchored at the top-left.
        bigImageview.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
        bigImageview.setMinScale(0.7f);
        //glide加载图片至SubSampleImageView，获取uri
        Glide.with(this).load(imageURL).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                bigImageview.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(0.8f, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
            }
        });
    }

    @OnClick({R.id.img_share, R.id.btn_download, R.id.img_back, R.id.img_collet})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_collet:
                // The selected state is the only favourite flag; it is written to preferences when
                // the activity is destroyed, not here.
                if (!imgCollet.isSelected()) {
                    imgCollet.setSelected(true);
                    ToastUtils.showToast(this, "收藏成功");
                } else {
                    imgCollet.setSelected(false);
                    ToastUtils.showToast(this, "已取消收藏");
                }
                break;
            case R.id.img_share:
                showPopupMenu(imgShare);
                break;
            case R.id.btn_download:
                //先判断是否shou权限
                if (isPermission) {
                    //判断是否下载了ppt
                    if (btnDownload.getText().toString().equals("已下载")) {
                        ToastUtils.showToast(this, "当前PPT模板已下载,右上角可分享PPT");
                    } else {
                        //下载ppt模板
                        mHandler.sendEmptyMessage(11);
                    }
                } else {
                    //没有读写权限
                    PermissonUtils.getInstance().getFilePermission(this, 1);
                }
                break;
        }
    }

    private void getIntentData() {
        pptDownLoadURL = getIntent().getStringExtra("ppt_download_url");
        imageURL = getIntent().getStringExtra("ppt_img_url");
        fileName = getIntent().getStringExtra("ppt_name");
        //当pptDownLoadURL包含http://或https://这个字段时,说明是远程的,需要下载,否则点击直接分享
        if (pptDownLoadURL.contains("http://") || pptDownLoadURL.contains("https://")) {
            //远程地址
            btnDownload.setText("立即下载");
        } else {
            //本地地址,直接赋值分享地址
            shareURL = pptDownLoadURL;
            btnDownload.setText("已下载");
        }
    }

    /**
     * 重写物理返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly and reports the key as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭下载的dialog,以免窗口泄漏
        dialog.dismiss();
        //当activity销毁时,判断imgCollet是否被收藏了
        if (imgCollet.isSelected()) {
            // Entries in download_path_set are strings of the form address,name,image; copying
            // into a LinkedHashSet keeps earlier entries in order and drops an exact duplicate, so
            // favouriting the same template twice stores one entry.
            Set<String> list = SharedPreferencesUtil.getList(ShowPPTActivity.this, "download_path_set");
            Set set = new LinkedHashSet();
            set.addAll(list);//为了不把原先存储的东西给覆盖了
            //获取当前下载地址、ppt名字和图片地址
            set.add(pptDownLoadURL + "," + fileName + "," + imageURL);
            SharedPreferencesUtil.putList(ShowPPTActivity.this, "download_path_set", set);
        }
    }

    /**
     * 这里会监听权限是否拥有
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // An empty result array, as when the request is interrupted, counts as denied; only
            // the first permission's result is checked.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isPermission = true;
            } else {
                isPermission = false;
                ToastUtils.showToast(this, "请打开存储权限，否则无法下载PPT");
            }
        }
    }

    /**
     * 创建popup菜单，添加菜单项
     */
    private void showPopupMenu(View view) {
        // 这里的view代表popupMenu需要依附的view
        PopupMenu popupMenu = new PopupMenu(this, view);
        // 获取菜单填充器
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        // 填充菜单
        menuInflater.inflate(R.menu.menu_test, popupMenu.getMenu());
        // setGravity on PopupMenu exists only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupMenu.setGravity(Gravity.CENTER);
        }
        // 绑定菜单项的点击事件
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The item title is the message key, so the titles in menu_test must match the
                // strings compared in handler case 1.
                Message message = Message.obtain();
                message.obj = item.getTitle();
                message.what = 1;
                mHandler.sendMessage(message);
                return false;
            }
        });

        // 绑定菜单隐藏事件
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {

            }
        });

        // 显示
        popupMenu.show();
    }

    /**
     * Created while the activity is constructed, so it runs on that thread's looper; what 1
     * handles sharing and what 11 handles the download gate.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //分享到微信或QQ
                    String obj = String.valueOf(msg.obj);
                    // Both share targets first require a non-empty shareURL and otherwise only
                    // show a hint to download.
                    if (obj.equals("分享到微信")) {
                        //判断当前是否下载,如果没下载,则提示下载
                        if (shareURL.equals("") || shareURL == null || shareURL == "") {
                            ToastUtils.showToast(ShowPPTActivity.this, "下载后即可分享当前PPT模板!");
                        } else {
                            //分享
                            ShareUtils.shareWechatFriend(ShowPPTActivity.this, new File(shareURL));
                        }
                    } else if (obj.equals("分享到QQ")) {
                        //判断当前是否下载,如果没下载,则提示下载
                        if (shareURL.equals("") || shareURL == null || shareURL == "") {
                            ToastUtils.showToast(ShowPPTActivity.this, "下载后即可分享当前PPT模板!");
                        } else {
                            //分享
                            ShareUtils.shareQQFriend(ShowPPTActivity.this, new File(shareURL));
                        }
                    }
                    break;
                case 11:
                    //如果是VIP,则下载,如果不是,则检查剩余使用次数
                    if (isVIP) {
                        downLoadPPT();
                    } else {
                        //如果剩余次数大于0,则可以下载
                        if (vipTimes > 0) {
                            downLoadPPT();
                            //同时减少一次使用次数
                            HttpManager.getInstance().httpVipTimes(ShowPPTActivity.this, -1);
                        } else {
                            //弹出充值VIP的dialog
                            VipDialog.getInstance().showVipDialog(ShowPPTActivity.this);
                        }
                    }
                    break;
            }
            return false;
        }
    });

    private void showDownloadDialog(final Activity context) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_download, null);
        builder.setView(view);
        dialog = builder.create();
        // A transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressBar = view.findViewById(R.id.download_progress_bar);
        textView = view.findViewById(R.id.download_tv_prog);
        //取消
        view.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the dialog; nothing here cancels the running request, so its progress
                // and result callbacks still fire.
                dialog.dismiss();
            }
        });

    }

    /**
     * 下载ppt
     */
    private void downLoadPPT() {
        // The same dialog instance is shown again for each download; its progress bar keeps the
        // last value until the first progress callback.
        dialog.show();
        HttpManager.getInstance().OkGoDownload(this, pptDownLoadURL, new FileCallback() {
            @Override
            public void onSuccess(Response<File> response) {
                dialog.dismiss();
                //下载成功后，response存储着文件的信息，包括文件的存储路径
                shareURL = response.body().getAbsolutePath();
                // Downloads go to location_path_set, separate from the favourites kept in
                // download_path_set; entries use the same comma-joined format.
                Set<String> list = SharedPreferencesUtil.getList(ShowPPTActivity.this, "location_path_set");
                Set set = new LinkedHashSet();
                set.addAll(list);//为了不把原先存储的东西给覆盖了
                //存储本地路径,PPT名称,PPT图片地址,作为存储点
                set.add(shareURL + "," + fileName + "," + imageURL);
                SharedPreferencesUtil.putList(ShowPPTActivity.this, "location_path_set", set);
                ToastUtils.showToast(ShowPPTActivity.this, "下载成功");
                //更新按钮样式
                btnDownload.setText("已下载");
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                dialog.dismiss();
                ToastUtils.showToast(ShowPPTActivity.this, "下载失败");
            }

            @Override
            public void downloadProgress(final Progress progress) {
                super.downloadProgress(progress);
                //这里会被多次调用，更新进度条
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // fraction runs from 0 to 1; for example 0.437 times 100 is 43.7, and the
                        // int cast truncates it to 43.
                        final int value = (int) (progress.fraction * 100);
                        progressBar.setProgress(value);
                        textView.setText("当前下载进度：" + value + "%");
                    }
                });

            }
        });
    }
}
