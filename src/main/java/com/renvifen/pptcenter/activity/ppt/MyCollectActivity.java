/*
 * Shows the saved favourites and, when a row is tapped, downloads that presentation behind a
 * progress dialog. onCreate builds the views and the reusable dialog and checks storage
 * permission. onResume reloads the list through message 0 and asks for user info, whose callback
 * sets isVIP and vipTimes. A row tap posts message 11 with the row index. The handler then
 * downloads if permission is held and the user is a VIP or has uses left, and otherwise shows
 * VipDialog or requests permission again. The progress callbacks drive the dialog, and a
 * successful download is added to the download record.
 */
package com.renvifen.pptcenter.activity.ppt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvifen.pptcenter.R;
import com.renvifen.pptcenter.activity.BaseActivity;
import com.renvifen.pptcenter.activity.adapter.PPTModeData;
import com.renvifen.pptcenter.activity.adapter.RecordAdapter;
import com.renvifen.pptcenter.activity.adapter.inter.LayoutCallBack;
import com.renvifen.pptcenter.activity.adapter.inter.RecordCallBcak;
import com.renvifen.pptcenter.http.HttpManager;
import com.renvifen.pptcenter.http.RequestCallBack;
import com.renvifen.pptcenter.utils.PermissonUtils;
import com.renvifen.pptcenter.utils.SharedPreferencesUtil;
import com.renvifen.pptcenter.utils.ToastUtils;
import com.renvifen.pptcenter.view.dialog.VipDialog;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists the favourites stored under "download_path_set" and downloads a chosen one. The download is
 * added to "location_path_set" as "path,name,image", the key and form DownRecordActivity reads.
 */
public class MyCollectActivity extends BaseActivity {

    @BindView(R.id.Back)
    ImageView Back;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.record_recycler)
    RecyclerView recordRecycler;

    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    private RecordAdapter adapter;
    private List<String> dataList = new ArrayList<>();
    private List<PPTModeData> setList = new ArrayList<>();
    /**
     * Holds the set last read from "download_path_set"; only the reload in message 0 uses it.
     */
    private Set<String> stringSet;
    private TextView textView;
    private ProgressBar progressBar;
    private AlertDialog dialog;
    /**
     * Starts false. It is set from the check in onCreate and from the permission result, and
     * message 11 reads it.
     */
    private boolean isPermission = false;
    /**
     * This and vipTimes are updated only by the user-info callback in onResume. Until that
     * callback answers, they stay false and 0, so a tap falls through to VipDialog.
     */
    private boolean isVIP = false;
    private String downloadURL = "";
    /**
     * imgURL and pptName are set by message 11 just before a download; downLoadPPT captures them
     * when it starts.
     */
    private String imgURL = "";
    private String pptName = "";

    private int vipTimes = 0;

    private Handler mHandler = new Handler(new Handler.Callback() {


        @Override
        public boolean handleMessage(Message message) {

            switch (message.what) {

                case 0:
                    // 拿到收藏的所有PPT
                    dataList.clear();
                    setList.clear();
                    // Entries use the same "path,name,image" form as the download record; here the
                    // path is a remote download address.
                    stringSet = SharedPreferencesUtil.getList(MyCollectActivity.this, "download_path_set");
                    for (String str : stringSet) {
                        String[] downArray = str.split(",");
                        if(downArray.length > 2){
                            PPTModeData pptModeData = new PPTModeData();
                            pptModeData.setPptDownAddress(downArray[0]);
                            pptModeData.setPptImgAddress(downArray[2]);
                            pptModeData.setPptName(downArray[1]);
                            setList.add(pptModeData);
                            dataList.add(downArray[0]);
                        }
                        Log.d("--file path == ", str);
                    }

                    if (dataList.size() == 0) {
                        nodataLayout.setVisibility(View.VISIBLE);
                        recordRecycler.setVisibility(View.GONE);
                    } else {
                        nodataLayout.setVisibility(View.GONE);
                        recordRecycler.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }

                    break;

                case 11:
                    // Without permission, a tap only requests it again with code 1. Nothing
                    // retries the download afterwards, so the user must tap again once access is
                    // granted.
                    if(isPermission){
                        pptName = setList.get(message.arg1).getPptName();
                        imgURL = setList.get(message.arg1).getPptImgAddress();
                        if(isVIP){
                            downLoadPPT(dataList.get(message.arg1));
                        }else {
                            // If a non-VIP has, for example, vipTimes 3, the download starts and
                            // the server is sent -1. The local vipTimes stays 3 until the next
                            // user-info callback replaces it.
                            if(vipTimes > 0){
                                downLoadPPT(dataList.get(message.arg1));
                                // The use is charged when the download starts, before it is known
                                // whether the download succeeds.
                                HttpManager.getInstance().httpVipTimes(MyCollectActivity.this, -1);
                            }else {
                                VipDialog.getInstance().showVipDialog(MyCollectActivity.this);
                            }
                        }
                    }else {
                        PermissonUtils.getInstance().getFilePermission(MyCollectActivity.this,1);
                    }
                    break;
            }

            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        ButterKnife.bind(this);
        initView();
        // The dialog, progressBar and textView are created once here. downLoadPPT, the progress
        // callback and onDestroy all rely on them existing.
        showDownloadDialog(this);
        // The result seeds isPermission. Request code 1 matches the code checked in
        // onRequestPermissionsResult.
        isPermission = PermissonUtils.getInstance().getFilePermission(this,1);
    }

    private void initView() {
        TvTitle.setText("我的收藏");
        Image.setVisibility(View.GONE);
        recordRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecordAdapter(this, dataList);
        recordRecycler.setAdapter(adapter);

        adapter.setCallBack(new LayoutCallBack() {
            @Override
            public void layoutBack(int position) {
                // arg1 carries the row index, which message 11 uses to index both setList and
                // dataList.
                Message message = Message.obtain();
                message.arg1 = position;
                message.what = 11;
                mHandler.sendMessage(message);
            }
        });

        adapter.setRecordCallBack(new RecordCallBcak() {
            @Override
            public void recordBack(int position, String url) {
                Intent intent = new Intent(MyCollectActivity.this, ShowPPTActivity.class);
                intent.putExtra("ppt_img_url", setList.get(position).getPptImgAddress());
                intent.putExtra("ppt_download_url", setList.get(position).getPptDownAddress());
                intent.putExtra("ppt_name", setList.get(position).getPptName());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mHandler.sendEmptyMessage(0);
        HttpManager.getInstance().getUserInfo(this);

        // The callback ignores response and isSuccess and reads the stored "vip" and
        // "vipUseNumber" values instead. A "vip" value of "1" marks a VIP; otherwise the remaining
        // uses are parsed as an int.
        HttpManager.getInstance().setCallBack(new RequestCallBack() {
            @Override
            public void callBack(String response, boolean isSuccess) {
                if(SharedPreferencesUtil.getString(MyCollectActivity.this,"vip").equals("1")){
                    isVIP = true;
                }else {
                    isVIP = false;
                    vipTimes = Integer.parseInt(SharedPreferencesUtil.getString(MyCollectActivity.this,"vipUseNumber"));
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled, and the first grant result alone decides the flag.
        if(requestCode == 1){
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                isPermission = true;
            }else {
                isPermission = false;
                ToastUtils.showToast(this,"请打开存储权限，否则无法下载PPT");
            }
        }
    }

    @OnClick(R.id.Back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The download dialog closes with the screen, so its window does not leak.
        dialog.dismiss();
    }

    /**
     * 下载PPT
     *
     * @param pptDownLoadURL
     */
    private void downLoadPPT(String pptDownLoadURL) {
        ToastUtils.showToast(this, "下载中");
        // The dialog stays open while downloadProgress updates its bar and text, and it is
        // dismissed on success or error.
        dialog.show();
        // Taken now: another favourite's download can change pptName and imgURL meanwhile.
        final String nameAndImage = "," + pptName + "," + imgURL;
        HttpManager.getInstance().OkGoDownload(this, pptDownLoadURL, new FileCallback() {
            @Override
            public void onSuccess(Response<File> response) {
                dialog.dismiss();

                // Records the saved file's absolute path with the favourite's name and image.
                saveDownLoadRecord(response.body().getAbsolutePath() + nameAndImage);
                ToastUtils.showToast(MyCollectActivity.this, "下载成功");
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                // The work is posted to the UI thread before the dialog's bar and label are
                // touched.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // fraction runs from 0 to 1. For example, 0.437 times 100 gives 43.7,
                        // which the int cast cuts to 43.
                        int runProgress = (int) (progress.fraction * 100);
                        progressBar.setProgress(runProgress);
                        textView.setText("当前下载进度：" + runProgress + "%");
                    }
                });

            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                dialog.dismiss();
                ToastUtils.showToast(MyCollectActivity.this, "下载失败");
            }
        });
    }

    /**
     * 保存PPT的本地下载路径
     *
     * @param location_path
     */
    private void saveDownLoadRecord(String location_path) {
        // The stored entries are copied into an insertion-ordered set before the new one is added.
        // An identical string already present is kept once, so downloading again to the same path
        // with the same name and image adds no duplicate.
        Set<String> list = SharedPreferencesUtil.getList(MyCollectActivity.this, "location_path_set");

        Set<String> set = new LinkedHashSet<>();
        set.addAll(list);
        set.add(location_path);

        SharedPreferencesUtil.putList(MyCollectActivity.this, "location_path_set", set);
    }


    /**
     * 下载中的对话框
     */
    private void showDownloadDialog(final Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_download, null);
        builder.setView(view);

        dialog = builder.create();
        // The transparent window background lets only the inflated layout's own shape show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressBar = view.findViewById(R.id.download_progress_bar);
        textView = view.findViewById(R.id.download_tv_prog);
        View cancelView = view.findViewById(R.id.dialog_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only hides the dialog. The download keeps running, and its callbacks
                // still show toasts and record the file.
                dialog.dismiss();
            }
        });
    }
}
