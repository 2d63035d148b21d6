/*
 * Shows a paged list of PPT templates of one modeType from the server, with pull-to-refresh,
 * load-more when the list is scrolled to its end, a name search over the loaded items, a download
 * button on each row and an optional rewarded ad before a template opens. Network callbacks post
 * Messages to mHandler, and its switch on msg.what updates the lists, the paging counters and the
 * flags. dataList is the list the adapter displays, thisList holds every item loaded since the
 * last refresh, and copyList is scratch space for search results. Download rights come from
 * isPermission, isVIP and vipTimes, and isShowAd decides whether a row tap plays an ad first.
 */
package com.renvifen.pptcenter.activity.ppt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.renvifen.pptcenter.R;
import com.renvifen.pptcenter.activity.BaseActivity;
import com.renvifen.pptcenter.activity.adapter.PPTModeAdapter;
import com.renvifen.pptcenter.activity.adapter.PPTModeData;
import com.renvifen.pptcenter.activity.adapter.inter.ButtonCallBack;
import com.renvifen.pptcenter.activity.adapter.inter.LayoutCallBack;
import com.renvifen.pptcenter.http.HttpManager;
import com.renvifen.pptcenter.http.RequestCallBack;
import com.renvifen.pptcenter.http.bean.PPTModeJavaBean;
import com.renvifen.pptcenter.http.bean.javabean.AdPayJavaBean;
import com.renvifen.pptcenter.utils.PermissonUtils;
import com.renvifen.pptcenter.utils.SharedPreferencesUtil;
import com.renvifen.pptcenter.utils.ToastUtils;
import com.renvifen.pptcenter.utils.ad.AdVideoCallBack;
import com.renvifen.pptcenter.utils.ad.TTAdManagerHolder;
import com.renvifen.pptcenter.view.dialog.VipDialog;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PPTModeActivity extends BaseActivity {
    /**
     * Built over dataList itself, so changing dataList and then calling a notify method is how the
     * rows change.
     */
    private PPTModeAdapter adapter;
    private List<PPTModeData> dataList = new ArrayList<>();
    private List<PPTModeData> copyList = new ArrayList<>();
    /**
     * Unlike dataList, this list is never filtered by search, so an empty search can restore every
     * loaded item from it.
     */
    private List<PPTModeData> thisList = new ArrayList<>();
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.mode_recycler)
    RecyclerView modeRecycler;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Sent to the server as the template category; it comes from the launching Intent's "modeType"
     * extra and defaults to 1.
     */
    private int modeType = 1;
    /**
     * Number of 10-item pages loaded so far. A refresh sets it to 1 and each load-more adds 1, so
     * the next page starts at countNum * 10 + 1.
     */
    private int countNum = 0;
    /**
     * Downloads a non-VIP user has left. It is read from preferences only in the onResume
     * callback.
     */
    private int vipTimes=0;
    /**
     * Result of the storage permission request; it decides whether the download button downloads
     * or asks for permission again.
     */
    private boolean isPermission = false;
    private boolean isLoading = false;
    private boolean isVIP = false;
    private boolean isShowAd = false;
    @BindView(R.id.pptmode_edit)
    EditText pptmode_edit;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private AlertDialog dialog;
    private ProgressBar progressBar;
    private TextView textView;
    private TTAdManagerHolder adMangage;
    /**
     * The permission check runs once here. The download dialog is built once and reused for every
     * download, and the ad query sets isShowAd later through messages 30 and 31.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pptmode);
        ButterKnife.bind(this);
        initView();
        initSwipRecyView();
        isPermission = PermissonUtils.getInstance().getFilePermission(this, 1);
        countNum = 0;
        adMangage=TTAdManagerHolder.getInstance();
        showDownloadDialog(this);
        EditChange();
        selectAd();
    }

    /**
     * Runs on every return to the screen, so the VIP state and remaining download count are read
     * again after a purchase or another download.
     */
    @Override
    protected void onResume() {
        super.onResume();
        HttpManager.getInstance().getUserInfo(this);
        HttpManager.getInstance().setCallBack(new RequestCallBack() {
            @Override
            public void callBack(String response, boolean isSuccess) {
                String isVip = SharedPreferencesUtil.getString(PPTModeActivity.this, "vip");
                // Only the stored string "1" means VIP. For any other value the remaining count is
                // parsed from "vipUseNumber" as a decimal integer.
                if (isVip.equals("1")) {
                    isVIP = true;
                } else {
                    isVIP = false;
                    vipTimes=Integer.parseInt(SharedPreferencesUtil.getString(PPTModeActivity.this, "vipUseNumber"));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The download dialog closes with the screen, so its window does not leak.
        dialog.dismiss();
    }

    /**
     * Connects the adapter's two callbacks, pull-to-refresh and the scroll-to-end trigger for
     * load-more. All of them send their data requests through getPptData.
     */
    private void initSwipRecyView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(PPTModeActivity.this);
        modeRecycler.setLayoutManager(layoutManager);
        adapter = new PPTModeAdapter(PPTModeActivity.this, dataList);
        modeRecycler.setAdapter(adapter);
        // A tap on a row opens the template, first through a rewarded ad when the server enabled
        // ads.
        adapter.setCallBack(new LayoutCallBack() {
            @Override
            public void layoutBack(int position) {
                if (isShowAd) {
                    showAd(position);
                    return;
                }
                toShowPPT(position);
            }
        });
        // Download taps go through mHandler as message 11, so the permission and VIP checks run in
        // the handler's switch.
        adapter.setBtnCallBack(new ButtonCallBack() {
            @Override
            public void btnBack(int position) {
                Message message = Message.obtain();
                message.arg1 = position;
                message.what = 11;
                mHandler.sendMessage(message);
            }
        });
        swipeRefreshLayout.setColorSchemeResources(R.color.blueStatus);
        // Posted so the spinner is shown after the layout is attached; the first getPptData(1)
        // starts only then, so a fast reply can't arrive before the spinner and leave it on.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                getPptData(1);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPptData(1);
            }
        });
        modeRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d("test", "StateChanged = " + newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d("test", "onScrolled");
                // Adding 1 turns the last visible index into a count. For example, with 10 items
                // and the last visible index at 9 this gives 10, which equals getItemCount(), so
                // the list is at its end.
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition() + 1;
                if (lastVisibleItemPosition == adapter.getItemCount()) {
                    // Lists with 2 or fewer items never trigger load-more.
                    if (adapter.getItemCount() > 2) {
                        Log.d("test", "loading executed");
                        if (swipeRefreshLayout.isRefreshing()) {
                            // When a refresh is already running, no page is requested.
                            adapter.notifyItemRemoved(adapter.getItemCount());
                        } else {
                            if (!isLoading) {
                                // Set before the request so repeated scroll events send only one
                                // load-more. It is cleared when a full page of 10 arrives, on a
                                // refresh, or when the request fails.
                                isLoading = true;
                                getPptData(0);
                            } else {
                                if (swipeRefreshLayout != null) {
                                    if (swipeRefreshLayout.isRefreshing()) {
                                        swipeRefreshLayout.setRefreshing(false);
                                    }
                                }
                                adapter.notifyItemRemoved(adapter.getItemCount());
                                ToastUtils.showToast(PPTModeActivity.this, "没有更多的数据了");
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Hides the tab bar; this screen shows one category only.
     */
    private void initView() {
        modeType = getIntent().getIntExtra("modeType", 1);
        tabLayout.setVisibility(View.GONE);
    }

    /**
     * 获得权限返回
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 matches the code passed to getFilePermission in onCreate and in message
        // 11. Only the first result is checked.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isPermission = true;
            } else {
                isPermission = false;
                ToastUtils.showToast(PPTModeActivity.this, "请打开存储权限，否则无法下载PPT");
            }
        }
    }


    @OnClick({R.id.img_back, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_search:
                searchMode();
                break;
        }
    }

    /**
     * 获得PPT数据
     */
    private void getPptData(int isRefresh) {
        //分页 1-10,11-20,21-30,***
        int pageStart, pageEnd;
        if (isRefresh == 1) {
            pageStart = 1;
            pageEnd = 10;
        } else {
            pageStart = countNum * 10 + 1;
            pageEnd = (countNum + 1) * 10;
        }
        // The parsed page is passed to mHandler as message 1 with isRefresh in arg1, so the
        // handler can tell a refresh from an appended page.
        HttpManager.getInstance().httpGetMode(PPTModeActivity.this, modeType, pageStart, pageEnd, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("--PPtMode", response.body());
                PPTModeJavaBean bean = new Gson().fromJson(response.body(), PPTModeJavaBean.class);
                // Only a parsed body with code 1 and non-null datas is posted. Any other response
                // is handled as a failed request, which stops the spinner.
                if (bean != null) {
                    if (bean.getCode() == 1) {
                        if (bean.getDatas() != null) {
                            Message message = Message.obtain();
                            message.obj = bean.getDatas();
                            message.what = 1;
                            message.arg1 = isRefresh;
                            mHandler.sendMessage(message);
                            return;
                        }
                    }
                }
                onError(response);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(PPTModeActivity.this, "刷新失败");
                // A failed load-more frees paging, so the next scroll to the end asks again.
                if (isRefresh != 1) {
                    isLoading = false;
                }
                if (swipeRefreshLayout != null) {
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
            }
        });
    }

    /**
     * 保存本地记录
     *
     * @param location_path 本地文件地址
     * @param fileName      PPT名称
     * @param imgURL        图片地址
     */
    private void saveDownLoadRecord(String location_path, String fileName, String imgURL) {
        // The stored set is copied into a new LinkedHashSet before the record is added, and the
        // new set is written back. Adding an entry identical to an existing one leaves the set
        // unchanged.
        Set<String> set = SharedPreferencesUtil.getList(PPTModeActivity.this, "location_path_set");
        Set<String> set_add = new LinkedHashSet<>();
        set_add.addAll(set);
        // Each record is one string of path, name and image URL joined by commas, so a comma
        // inside a name or URL moves the field boundaries.
        set_add.add(location_path + "," + fileName + "," + imgURL);
        SharedPreferencesUtil.putList(PPTModeActivity.this, "location_path_set", set_add);
    }


    /**
     * Created without an explicit Looper, so it is bound to the thread that builds the activity.
     * Returning false lets Handler.handleMessage also run, which does nothing by default.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Sent one second after a search, so the search button can't be pressed again
                // during that second.
                case 22:
                    tvSearch.setClickable(true);
                    break;
                // Handles a page of results. It stops the refresh spinner, then resets or advances
                // paging state, then appends the items to both lists.
                case 1:
                    if (swipeRefreshLayout != null) {
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                    // Passes the current item count, which is one past the last row.
                    adapter.notifyItemRemoved(adapter.getItemCount());
                    List<PPTModeJavaBean.DatasBean> modeJavaBeans = (List<PPTModeJavaBean.DatasBean>) msg.obj;
                    // A refresh empties both lists before the new first page is appended, so old
                    // pages and any search filter are dropped.
                    if (msg.arg1 == 1) {
                        dataList.clear();
                        thisList.clear();
                        countNum = 1;
                        isLoading = false;
                        ToastUtils.showToast(PPTModeActivity.this, "刷新成功!");
                    } else {
                        //上拉刷新，加1
                        countNum = countNum + 1;
                        //数据加载完毕，后无更多数据
                        if (modeJavaBeans.size() < 10) {
                            // A page with fewer than 10 items leaves isLoading true. Until a
                            // refresh, further scrolls to the bottom then only show the "no more
                            // data" toast and request nothing.
                            isLoading = true;
                        } else {
                            isLoading = false;
                        }
                    }
                    // Each server bean becomes one adapter item. Only the download URL, image URL,
                    // cover image and name are copied.
                    for (int i = 0; i < modeJavaBeans.size(); i++) {
                        PPTModeData data = new PPTModeData();
                        data.setPptDownAddress(modeJavaBeans.get(i).getPptDowAddress());
                        data.setPptImgAddress(modeJavaBeans.get(i).getPptImgAddress());
                        data.setPptPreviewImg(modeJavaBeans.get(i).getPptImgCover());
                        data.setPptName(modeJavaBeans.get(i).getPptName());
                        dataList.add(data);
                        thisList.add(data);
                    }
                    adapter.notifyDataSetChanged();
                    break;
                // Handles a download tap whose position is in arg1. Without permission it asks
                // again and does not download.
                case 11:
                    if (isPermission) {
                        int pos = msg.arg1;
                        if (isVIP) {
                            downLoadPPT(pos);
                        } else {
                            // A non-VIP user with downloads left downloads and reports -1 to the
                            // server. The local count changes only when onResume reads it again.
                            if(vipTimes>0){
                                downLoadPPT(pos);
                                HttpManager.getInstance().httpVipTimes(PPTModeActivity.this,-1);
                            }else{
                                // With no VIP status and no downloads left, the VIP dialog opens
                                // instead of a download.
                                VipDialog.getInstance().showVipDialog(PPTModeActivity.this);
                            }
                        }
                    } else {
                        PermissonUtils.getInstance().getFilePermission(PPTModeActivity.this, 1);
                    }
                    break;
                // Ads are enabled, so row taps go through showAd. The reward and dialog ads are
                // prepared here.
                case 30:
                    isShowAd = true;
                    adMangage.initAdReWard(PPTModeActivity.this);
                    adMangage.initAdDialog(PPTModeActivity.this);
                    break;
                // Also sent when the ad query fails, so rows then open directly.
                case 31:
                    isShowAd = false;
                    break;
            }
            return false;
        }
    });


    /**
     * Registers a text watcher whose three methods are all empty, so typing filters nothing until
     * the search button is pressed.
     */
    private void EditChange() {
        pptmode_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 查询PPT
     */
    private void searchMode() {
        // The button stays unclickable until message 22 arrives one second later.
        tvSearch.setClickable(false);
        String editStr = pptmode_edit.getText().toString();
        if (!editStr.isEmpty()) {
            copyList.clear();
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getPptName().contains(editStr)) {
                    copyList.add(dataList.get(i));
                }
            }
            dataList.clear();
            dataList.addAll(copyList);
            adapter.notifyDataSetChanged();
        } else {
            dataList.clear();
            dataList.addAll(thisList);
            adapter.notifyDataSetChanged();
        }

        mHandler.sendEmptyMessageDelayed(22, 1000);
    }

    /**
     * Builds the dialog without showing it. downLoadPPT shows it, and its progress bar and text
     * are updated from download progress.
     */
    private void showDownloadDialog(Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_download, null);
        builder.setView(view);
        dialog = builder.create();
        // A transparent window background lets the rounded layout of dialog_download show without
        // the default frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressBar = view.findViewById(R.id.download_progress_bar);
        textView = view.findViewById(R.id.download_tv_prog);
        view.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 下载PPT
     */
    private void downLoadPPT(final int position) {
        dialog.show();
        // Kept here: a search or refresh during the download changes what position points at.
        final PPTModeData data = dataList.get(position);
        HttpManager.getInstance().OkGoDownload(PPTModeActivity.this, dataList.get(position).getPptDownAddress(), new FileCallback() {
            @Override
            public void onSuccess(Response<File> response) {
                saveDownLoadRecord(response.body().getAbsolutePath(), data.getPptName(), data.getPptImgAddress());
                ToastUtils.showToast(PPTModeActivity.this, "下载成功");
                dialog.dismiss();
            }

            @Override
            public void downloadProgress(final Progress progress) {
                super.downloadProgress(progress);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // progress.fraction runs from 0 to 1, and the cast cuts off the remainder.
                        // For example, 0.456 gives 45 percent.
                        int progNum = (int) (progress.fraction * 100);
                        progressBar.setProgress(progNum);
                        textView.setText("当前下载进度：" + progNum + "%");
                    }
                });

            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                dialog.dismiss();
                ToastUtils.showToast(PPTModeActivity.this, "下载失败,请检查网络后重试");
            }
        });
    }

    /**
     * 查询广告
     */
    private void selectAd() {
        HttpManager.getInstance().httpSelectAdPay(this, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("-SelectAdPay onSu", response.body());
                AdPayJavaBean adPayJavaBean = new Gson().fromJson(response.body(), AdPayJavaBean.class);
                if (adPayJavaBean != null && adPayJavaBean.getEditiongg() == 1) {
                    mHandler.sendEmptyMessage(30);
                } else {
                    mHandler.sendEmptyMessage(31);
                }
            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.d("-SelectAdPay onErr", response.getException().toString());
                mHandler.sendEmptyMessage(31);
            }
        });
    }

    /**
     * Plays a rewarded video. The template opens only when the callback reports isOver as true, so
     * stopping the ad early opens nothing.
     */
    private void showAd(final int position) {
        adMangage.initAdReWard(PPTModeActivity.this);
        adMangage.showVedio(PPTModeActivity.this);
        // The callback is set after showVedio is called and captures position, so it opens the row
        // that was tapped.
        adMangage.setCallBack(new AdVideoCallBack() {
            @Override
            public void callback(boolean isOver) {
                if (isOver) {
                    toShowPPT(position);
                }
            }
        });
    }

    /**
     * 跳转PPT详情页
     */
    private void toShowPPT(int pos) {
        Intent intent = new Intent(PPTModeActivity.this, ShowPPTActivity.class);
        intent.putExtra("ppt_img_url", dataList.get(pos).getPptImgAddress());
        intent.putExtra("ppt_download_url", dataList.get(pos).getPptDownAddress());
        intent.putExtra("ppt_name", dataList.get(pos).getPptName());
        startActivity(intent);
    }
}
